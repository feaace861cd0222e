/*
 * Binds the item_viewpager_onboarding layout, a RelativeLayout root with three TextViews: content,
 * contentTitle and header. inflate uses the layout resource from mobi.foo.zain.R, attaches the
 * root only when asked, and then calls bind. bind finds the children in that order and builds the
 * binding once all three exist. Any absent child ends the lookup and is reported by its resource
 * name.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririmex.R;

public final class ItemViewpagerOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView header;

  private ItemViewpagerOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull TextView contentTitle, @NonNull TextView header) {
    this.rootView = rootView;
    this.content = content;
    this.contentTitle = contentTitle;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Written with the full package because the short name R here resolves to com.pririmex.R.
    View root = inflater.inflate(mobi.foo.zain.R.layout.item_viewpager_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      // This id comes from com.pririmex.R, while contentTitle, header and the layout use
      // mobi.foo.zain.R. The lookup matches on the int value only.
      id = R.id.content;
      // A null result means no view with this id was found under the root, and that is the only
      // case that breaks out of the block.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new ItemViewpagerOnboardingBinding((RelativeLayout) rootView, content, contentTitle,
          header);
    }
    // Example: if only header is missing, content and contentTitle are found, and id holds the
    // header id at the break. The message therefore names header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
