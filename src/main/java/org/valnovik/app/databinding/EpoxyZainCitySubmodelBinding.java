/*
 * Holds typed references to the views of the epoxy_zain_city_submodel layout. Both inflate methods
 * build the view tree and pass its root to bind, which checks that lbl_governorate exists and
 * wraps everything in a binding. The root view also serves as the container field, so container
 * and getRoot() return the same ConstraintLayoutWithDisableSupport.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.disabled_view.ConstraintLayoutWithDisableSupport;

public final class EpoxyZainCitySubmodelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayoutWithDisableSupport rootView;

  /**
   * Same object as rootView: bind casts the root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport container;

  @NonNull
  public final TextView lblGovernorate;

  private EpoxyZainCitySubmodelBinding(@NonNull ConstraintLayoutWithDisableSupport rootView,
      @NonNull ConstraintLayoutWithDisableSupport container, @NonNull TextView lblGovernorate) {
    this.rootView = rootView;
    this.container = container;
    this.lblGovernorate = lblGovernorate;
  }

  @Override
  @NonNull
  public ConstraintLayoutWithDisableSupport getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyZainCitySubmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyZainCitySubmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated layout rather than
    // parent. Parent still supplies the layout params, and addView below does the attaching only
    // when asked.
    View root = inflater.inflate(R.layout.epoxy_zain_city_submodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyZainCitySubmodelBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout's root is any other view type.
    ConstraintLayoutWithDisableSupport container = (ConstraintLayoutWithDisableSupport) rootView;

    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      TextView lblGovernorate = ViewBindings.findChildViewById(rootView, R.id.lbl_governorate);
      if (lblGovernorate == null) {
        id = R.id.lbl_governorate;
        break missingId;
      }

      return new EpoxyZainCitySubmodelBinding((ConstraintLayoutWithDisableSupport) rootView, container, lblGovernorate);
    }
    // With a single lookup, lbl_governorate is the only id that can reach this point. The message
    // carries its resource name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
