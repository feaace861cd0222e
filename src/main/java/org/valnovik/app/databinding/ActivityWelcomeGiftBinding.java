/*
 * Exposes the views of the activity_welcome_gift layout as typed, non-null fields. The inflate
 * overloads create the tree and feed it to bind. bind resolves the five children in a fixed order
 * and builds the holder only when all are found. A missing child stops the process with an
 * exception naming the first absent ID.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class ActivityWelcomeGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton actionGo;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeableImageView ivRedeem;

  @NonNull
  public final TextView tvGiftDetails;

  @NonNull
  public final TextView tvWelcome;

  private ActivityWelcomeGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton actionGo, @NonNull ImageView ivGift,
      @NonNull ShapeableImageView ivRedeem, @NonNull TextView tvGiftDetails,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.actionGo = actionGo;
    this.ivGift = ivGift;
    this.ivRedeem = ivRedeem;
    this.tvGiftDetails = tvGiftDetails;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created unattached so that the parent contributes only layout params. The later
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run top to bottom. For example, a tree missing iv_redeem and tv_welcome reports
    // iv_redeem, because the block is left before tv_welcome is searched.
    missingId: {
      id = R.id.action_go;
      // The typed lookups cast implicitly, so a view with the right ID but another class fails
      // with ClassCastException rather than the missing-view exception.
      ShadowButton actionGo = ViewBindings.findChildViewById(rootView, id);
      if (actionGo == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_redeem;
      ShapeableImageView ivRedeem = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeem == null) {
        break missingId;
      }

      id = R.id.tv_gift_details;
      TextView tvGiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDetails == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // All five children are non-null here. The root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityWelcomeGiftBinding((ConstraintLayout) rootView, actionGo, ivGift, ivRedeem,
          tvGiftDetails, tvWelcome);
    }
    // Only the break paths reach this line, so id is the last ID assigned, which is the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
