/*
 * Binds the dialog_video layout, which combines a media3 PlayerView, an included player-controls
 * layout, title and description labels, an OK button, a divider and a ConstraintLayout container.
 * bind resolves the direct views by id. It hands the included controls subtree to
 * CustomPlayerControlsBinding.bind, so the nested binding is built as part of this one. Lookups
 * run in a fixed order, and a failure at one id leaves every later id unchecked.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class DialogVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionOk;

  @NonNull
  public final TextView description;

  /**
   * Held as a nested binding rather than a View, so the controls' own children are reached through
   * this field's members.
   */
  @NonNull
  public final CustomPlayerControlsBinding playerControlsLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout videoViewContainer2;

  private DialogVideoBinding(@NonNull FrameLayout rootView, @NonNull Button actionOk,
      @NonNull TextView description, @NonNull CustomPlayerControlsBinding playerControlsLayout,
      @NonNull PlayerView playerView, @NonNull TextView title, @NonNull View topDivider,
      @NonNull ConstraintLayout videoViewContainer2) {
    this.rootView = rootView;
    this.actionOk = actionOk;
    this.description = description;
    this.playerControlsLayout = playerControlsLayout;
    this.playerView = playerView;
    this.title = title;
    this.topDivider = topDivider;
    this.videoViewContainer2 = videoViewContainer2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps layout parameters from parent while leaving attachment
    // to the step below.
    View root = inflater.inflate(R.layout.dialog_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.action_ok;
      Button actionOk = ViewBindings.findChildViewById(rootView, id);
      if (actionOk == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.player_controls_layout;
      // The included layout is first fetched as a plain View. Only its root has to carry the
      // player_controls_layout id.
      View playerControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsLayout == null) {
        break missingId;
      }
      // Runs before player_view and the later ids are looked up. Any exception the nested bind
      // throws leaves this method at this point, and the later views go unchecked.
      CustomPlayerControlsBinding binding_playerControlsLayout = CustomPlayerControlsBinding.bind(playerControlsLayout);

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.video_view_container2;
      ConstraintLayout videoViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer2 == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw controls view found above, so
      // playerControlsLayout always refers to a bound object.
      return new DialogVideoBinding((FrameLayout) rootView, actionOk, description,
          binding_playerControlsLayout, playerView, title, topDivider, videoViewContainer2);
    }
    // If, say, player_view is absent, id holds R.id.player_view at this point, and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
