/*
 * Wraps the activity_splash layout, a FrameLayout root, in a typed holder. The inflate overloads
 * build the view tree and pass its root to bind, which finds the include_wel child and binds it
 * through IncludeWelcomeBinding.bind. A missing child ends in a NullPointerException naming its
 * resource instead of a half-filled holder.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

/**
 * Holds the views of activity_splash; all fields are non-null once bind() returns.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeWelcomeBinding includeWel;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull IncludeWelcomeBinding includeWel) {
    this.rootView = rootView;
    this.includeWel = includeWel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view. The add happens in the next step, and only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.include_wel;
      View includeWel = ViewBindings.findChildViewById(rootView, id);
      if (includeWel == null) {
        break missingId;
      }
      IncludeWelcomeBinding binding_includeWel = IncludeWelcomeBinding.bind(includeWel);

      return new ActivitySplashBinding((FrameLayout) rootView, binding_includeWel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
