/*
 * Binds the epoxy_setting_item layout, a settings row, to typed fields covering its icon, label,
 * arrow, a biometric-login switch, SIM-status views and two ConstraintLayout helpers. inflate
 * creates the tree and calls bind, which looks up eight children in a fixed order and throws on
 * the first absent one. The Barrier and Group are found and held like ordinary views, so they must
 * exist in the layout for bind to succeed.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class EpoxySettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSimStatus;

  @NonNull
  public final TextView lblText;

  @NonNull
  public final Group simStatusGr;

  @NonNull
  public final SwitchCompat switchEnableBiometericLogin;

  @NonNull
  public final TextView tvSimStatus;

  /**
   * Private. Only bind builds instances, after all eight lookups succeed.
   */
  private EpoxySettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierText, @NonNull ImageView icon, @NonNull ImageView ivArrow,
      @NonNull ImageView ivSimStatus, @NonNull TextView lblText, @NonNull Group simStatusGr,
      @NonNull SwitchCompat switchEnableBiometericLogin, @NonNull TextView tvSimStatus) {
    this.rootView = rootView;
    this.barrierText = barrierText;
    this.icon = icon;
    this.ivArrow = ivArrow;
    this.ivSimStatus = ivSimStatus;
    this.lblText = lblText;
    this.simStatusGr = simStatusGr;
    this.switchEnableBiometericLogin = switchEnableBiometericLogin;
    this.tvSimStatus = tvSimStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxySettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxySettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. Attaching to
    // parent, when requested, follows and throws if parent is null.
    View root = inflater.inflate(R.layout.epoxy_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxySettingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that failed.
    // If both lbl_text and tv_sim_status were missing, the message names lbl_text, the earlier
    // one.
    missingId: {
      id = R.id.barrier_text;
      Barrier barrierText = ViewBindings.findChildViewById(rootView, id);
      if (barrierText == null) {
        break missingId;
      }

      // icon is looked up through com.pririmex.R. It must resolve to the same int that the layout
      // assigns to this view.
      id = com.pririmex.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_sim_status;
      ImageView ivSimStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSimStatus == null) {
        break missingId;
      }

      id = R.id.lbl_text;
      TextView lblText = ViewBindings.findChildViewById(rootView, id);
      if (lblText == null) {
        break missingId;
      }

      id = R.id.sim_status_gr;
      // Group is an androidx ConstraintLayout helper. It is fetched by id like any child, and its
      // absence aborts the bind just as a missing TextView would.
      Group simStatusGr = ViewBindings.findChildViewById(rootView, id);
      if (simStatusGr == null) {
        break missingId;
      }

      id = R.id.switch_enable_biometeric_login;
      SwitchCompat switchEnableBiometericLogin = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableBiometericLogin == null) {
        break missingId;
      }

      id = R.id.tv_sim_status;
      TextView tvSimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSimStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a ConstraintLayout.
      return new EpoxySettingItemBinding((ConstraintLayout) rootView, barrierText, icon, ivArrow,
          ivSimStatus, lblText, simStatusGr, switchEnableBiometericLogin, tvSimStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
