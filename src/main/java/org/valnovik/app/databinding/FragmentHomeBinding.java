/*
 * Gives typed access to the views of fragment_home, including a Barrier, image and text views, a
 * LinearLayout, an Epoxy list and a SwipeRefreshLayout. inflate produces the layout and delegates
 * to bind. bind resolves nine child ids in turn and throws on the first missing one, naming it.
 * The root view is exposed twice, through getRoot and through the homeFragment field.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

/**
 * Instances exist only through bind, which supplies every field, so no field is null after
 * construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views, yet it is looked up and
   * required like any visible child.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final ImageView emojiTime;

  @NonNull
  public final ConstraintLayout homeFragment;

  @NonNull
  public final EpoxyRecyclerView homeList;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView lblDayTimeHello;

  @NonNull
  public final TextView lblNumber;

  @NonNull
  public final LinearLayout lblPrime;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierHeader,
      @NonNull ImageView emojiTime, @NonNull ConstraintLayout homeFragment,
      @NonNull EpoxyRecyclerView homeList, @NonNull ImageView ivBell, @NonNull ImageView ivSettings,
      @NonNull TextView lblDayTimeHello, @NonNull TextView lblNumber,
      @NonNull LinearLayout lblPrime, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.emojiTime = emojiTime;
    this.homeFragment = homeFragment;
    this.homeList = homeList;
    this.ivBell = ivBell;
    this.ivSettings = ivSettings;
    this.lblDayTimeHello = lblDayTimeHello;
    this.lblNumber = lblNumber;
    this.lblPrime = lblPrime;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. For example, if iv_settings is absent,
    // barrier_header, emoji_time, home_list and iv_bell are found. The break then leaves id as
    // R.id.iv_settings, and the message names that view.
    missingId: {
      id = R.id.barrier_header;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.emoji_time;
      ImageView emojiTime = ViewBindings.findChildViewById(rootView, id);
      if (emojiTime == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because this is the root itself and cannot be
      // missing. The cast still throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout homeFragment = (ConstraintLayout) rootView;

      id = R.id.home_list;
      EpoxyRecyclerView homeList = ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.lbl_day_time_hello;
      TextView lblDayTimeHello = ViewBindings.findChildViewById(rootView, id);
      if (lblDayTimeHello == null) {
        break missingId;
      }

      id = R.id.lbl_number;
      TextView lblNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblNumber == null) {
        break missingId;
      }

      id = R.id.lbl_prime;
      LinearLayout lblPrime = ViewBindings.findChildViewById(rootView, id);
      if (lblPrime == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // rootView is passed both as the root and as homeFragment, so getRoot() and homeFragment
      // return the same view.
      return new FragmentHomeBinding((ConstraintLayout) rootView, barrierHeader, emojiTime,
          homeFragment, homeList, ivBell, ivSettings, lblDayTimeHello, lblNumber, lblPrime,
          swipeToRefresh);
    }
    // This is reached only by a break, so id always names a view whose lookup returned null, and
    // homeFragment can never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
