/*
 * Binds a carousel header layout with a ConstraintLayout root and one AppCompatToggleButton.
 * inflate builds the tree and passes its root to bind. bind looks up the button by id and wraps
 * root and button, throwing when the button is absent, so the toggle field is always set on any
 * binding that is returned.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class EpoxyOfferCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatToggleButton toggle;

  private EpoxyOfferCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton toggle) {
    this.rootView = rootView;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyOfferCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this block early only through the break below. The throw after it then sees
    // id set to the id that was not found.
    missingId: {
      id = R.id.toggle;
      // The lookup result is assigned straight to AppCompatToggleButton, so a view of another type
      // at this id would fail with a cast error.
      AppCompatToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new EpoxyOfferCarouselBinding((ConstraintLayout) rootView, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EpoxyOfferCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyOfferCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; the view stays unattached until the
    // check below.
    View root = inflater.inflate(R.layout.epoxy_offer_carousel, parent, false);
    // Attaching needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
