/*
 * Binds a media-controls layout so callers get its time labels, full-screen and play buttons,
 * loading indicator and seek bar as typed fields. Either inflate overload builds the layout and
 * hands the root to bind. bind looks up each child and builds the object only when all of them are
 * present. If any child is missing it throws instead. The root layout is also exposed as
 * layoutControls, so that field and getRoot() return the same object.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class CustomPlayerControlsBinding implements ViewBinding {
  /**
   * Set once by the constructor and never replaced, so every call to getRoot() returns the same
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView fullLengthText;

  @NonNull
  public final ImageButton fullScreenButton;

  /**
   * This is not a separate child: bind stores the root itself here.
   */
  @NonNull
  public final ConstraintLayout layoutControls;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final SeekBar seekBar;

  private CustomPlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentTimeText, @NonNull TextView fullLengthText,
      @NonNull ImageButton fullScreenButton, @NonNull ConstraintLayout layoutControls,
      @NonNull ProgressBar loadingIndicator, @NonNull ImageButton playButton,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.currentTimeText = currentTimeText;
    this.fullLengthText = fullLengthText;
    this.fullScreenButton = fullScreenButton;
    this.layoutControls = layoutControls;
    this.loadingIndicator = loadingIndicator;
    this.playButton = playButton;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is created with no parent and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view yet. When attachToParent is true, the view is added on the next line, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.custom_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerControlsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.current_time_text;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.full_length_text;
      TextView fullLengthText = ViewBindings.findChildViewById(rootView, id);
      if (fullLengthText == null) {
        break missingId;
      }

      id = R.id.full_screen_button;
      ImageButton fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      // The root view is reused here rather than looked up, so there is no null check and id is
      // left unchanged. A root that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout layoutControls = (ConstraintLayout) rootView;

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new CustomPlayerControlsBinding((ConstraintLayout) rootView, currentTimeText,
          fullLengthText, fullScreenButton, layoutControls, loadingIndicator, playButton, seekBar);
    }
    // After a break, id still holds the id that failed. For example, if seek_bar is absent, the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
