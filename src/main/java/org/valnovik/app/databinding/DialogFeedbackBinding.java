/*
 * Wraps the views of the feedback dialog layout so callers reach them through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by ID in a fixed order, then either builds the binding or
 * throws, naming the first ID it could not find. The fields are set once in the private
 * constructor and never change, so a binding stays tied to the one view tree it was built from.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot. bind casts the passed view to FrameLayout, so this is the same
   * object as feedbackSheet.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowButton actionSubmit;

  @NonNull
  public final TextInputLayout boxFeedback;

  /**
   * The five emoji buttons and radioGroup are looked up separately. This class only holds the
   * references and attaches no listeners or selection logic to them.
   */
  @NonNull
  public final AppCompatRadioButton emoji1;

  @NonNull
  public final AppCompatRadioButton emoji2;

  @NonNull
  public final AppCompatRadioButton emoji3;

  @NonNull
  public final AppCompatRadioButton emoji4;

  @NonNull
  public final AppCompatRadioButton emoji5;

  @NonNull
  public final FrameLayout feedbackSheet;

  @NonNull
  public final TextInputEditText inputFeedback;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so any widget carrying the top_divider ID passes the lookup.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvFeedbackBrief;

  @NonNull
  public final TextView tvHelpUs;

  @NonNull
  public final TextView tvShareYourThoughts;

  /**
   * Private, so instances come only from bind. It stores the references without checking them and
   * relies on bind having already rejected every null.
   */
  private DialogFeedbackBinding(@NonNull FrameLayout rootView, @NonNull ShadowButton actionSubmit,
      @NonNull TextInputLayout boxFeedback, @NonNull AppCompatRadioButton emoji1,
      @NonNull AppCompatRadioButton emoji2, @NonNull AppCompatRadioButton emoji3,
      @NonNull AppCompatRadioButton emoji4, @NonNull AppCompatRadioButton emoji5,
      @NonNull FrameLayout feedbackSheet, @NonNull TextInputEditText inputFeedback,
      @NonNull ImageView ivTop, @NonNull RadioGroup radioGroup, @NonNull NestedScrollView scrollView,
      @NonNull View topDivider, @NonNull TextView tvFeedbackBrief, @NonNull TextView tvHelpUs,
      @NonNull TextView tvShareYourThoughts) {
    this.rootView = rootView;
    this.actionSubmit = actionSubmit;
    this.boxFeedback = boxFeedback;
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.emoji4 = emoji4;
    this.emoji5 = emoji5;
    this.feedbackSheet = feedbackSheet;
    this.inputFeedback = inputFeedback;
    this.ivTop = ivTop;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
    this.tvFeedbackBrief = tvFeedbackBrief;
    this.tvHelpUs = tvHelpUs;
    this.tvShareYourThoughts = tvShareYourThoughts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the new
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a parent only supplies LayoutParams and the
    // returned root is the layout's own root. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed. Each step assigns it before searching.
    int id;
    missingId: {
      id = R.id.action_submit;
      // findChildViewById searches the root's descendants, not the root itself. If the view found
      // has a different class, this assignment throws ClassCastException instead of taking the
      // null path.
      ShadowButton actionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actionSubmit == null) {
        break missingId;
      }

      id = R.id.box_feedback;
      TextInputLayout boxFeedback = ViewBindings.findChildViewById(rootView, id);
      if (boxFeedback == null) {
        break missingId;
      }

      id = R.id.emoji_1;
      AppCompatRadioButton emoji1 = ViewBindings.findChildViewById(rootView, id);
      if (emoji1 == null) {
        break missingId;
      }

      id = R.id.emoji_2;
      AppCompatRadioButton emoji2 = ViewBindings.findChildViewById(rootView, id);
      if (emoji2 == null) {
        break missingId;
      }

      id = R.id.emoji_3;
      AppCompatRadioButton emoji3 = ViewBindings.findChildViewById(rootView, id);
      if (emoji3 == null) {
        break missingId;
      }

      id = R.id.emoji_4;
      AppCompatRadioButton emoji4 = ViewBindings.findChildViewById(rootView, id);
      if (emoji4 == null) {
        break missingId;
      }

      id = R.id.emoji_5;
      AppCompatRadioButton emoji5 = ViewBindings.findChildViewById(rootView, id);
      if (emoji5 == null) {
        break missingId;
      }

      // No lookup here: the sheet is the root itself. A root that is a ViewGroup but not a
      // FrameLayout fails at this cast with ClassCastException.
      FrameLayout feedbackSheet = (FrameLayout) rootView;

      id = R.id.input_feedback;
      TextInputEditText inputFeedback = ViewBindings.findChildViewById(rootView, id);
      if (inputFeedback == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // This ID comes from the com.pririmex R class, not the app's R. The lookup succeeds only if
      // the scroll view in the layout carries that exact ID.
      id = com.pririmex.R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_feedback_brief;
      TextView tvFeedbackBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackBrief == null) {
        break missingId;
      }

      id = R.id.tv_help_us;
      TextView tvHelpUs = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpUs == null) {
        break missingId;
      }

      id = R.id.tv_share_your_thoughts;
      TextView tvShareYourThoughts = ViewBindings.findChildViewById(rootView, id);
      if (tvShareYourThoughts == null) {
        break missingId;
      }

      return new DialogFeedbackBinding((FrameLayout) rootView, actionSubmit, boxFeedback, emoji1,
          emoji2, emoji3, emoji4, emoji5, feedbackSheet, inputFeedback, ivTop, radioGroup,
          scrollView, topDivider, tvFeedbackBrief, tvHelpUs, tvShareYourThoughts);
    }
    // Reached only through a break. For example, if only emoji_3 is absent, the reported name ends
    // in id/emoji_3, so a layout that lacks a view fails at bind time instead of at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
