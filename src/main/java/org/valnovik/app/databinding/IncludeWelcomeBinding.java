/*
 * Binds the include_welcome layout, keeping its LinearLayout root, also exposed as container, and
 * two required text views. inflate delegates to bind, which checks tv_welcome and then
 * tv_welcome_desc and throws on the first one missing.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class IncludeWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separately looked-up child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeDesc;

  private IncludeWelcomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvWelcome, @NonNull TextView tvWelcomeDesc) {
    this.rootView = rootView;
    this.container = container;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeDesc = tvWelcomeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the container.
      LinearLayout container = (LinearLayout) rootView;

      // The root cast above runs before either lookup, so a root that is not a LinearLayout fails
      // with ClassCastException first.
      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tv_welcome_desc;
      TextView tvWelcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeDesc == null) {
        break missingId;
      }

      return new IncludeWelcomeBinding((LinearLayout) rootView, container, tvWelcome, tvWelcomeDesc
          );
    }
    // Reached only by break, with id holding tv_welcome or tv_welcome_desc, whichever was not
    // found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
