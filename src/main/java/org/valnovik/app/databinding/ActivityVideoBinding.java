/*
 * Holds typed references to the views of the activity_video layout. Either inflate method builds
 * the view tree and hands it to bind, and bind can also be called on a tree that was inflated
 * elsewhere. bind looks up each required child by ID and throws if one is absent. The player
 * controls child is wrapped in its own nested CustomPlayerControlsBinding rather than kept as a
 * plain view.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backNavigation;

  @NonNull
  public final CustomPlayerControlsBinding playerControlsLayout;

  @NonNull
  public final PlayerView playerView;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backNavigation,
      @NonNull CustomPlayerControlsBinding playerControlsLayout,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.backNavigation = backNavigation;
    this.playerControlsLayout = playerControlsLayout;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. Attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run top to bottom, so if both player_controls_layout and player_view are absent, the
    // exception names player_controls_layout.
    missingId: {
      id = R.id.back_navigation;
      ImageView backNavigation = ViewBindings.findChildViewById(rootView, id);
      if (backNavigation == null) {
        break missingId;
      }

      id = R.id.player_controls_layout;
      View playerControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the controls subtree and can throw for a view
      // missing there before player_view is ever looked up.
      CustomPlayerControlsBinding binding_playerControlsLayout = CustomPlayerControlsBinding.bind(playerControlsLayout);

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ActivityVideoBinding((RelativeLayout) rootView, backNavigation,
          binding_playerControlsLayout, playerView);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
