/*
 * Binds the item_subacc_dashboard layout, a CardView root containing a LinearLayout and three
 * TextViews. inflate takes the layout resource from mobi.foo.zain.R and then calls bind. bind
 * resolves the four children in a fixed order and constructs the binding only once all of them are
 * found. A missing child stops the search at that point and produces a NullPointerException naming
 * its resource.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririmex.R;

public final class ItemSubaccDashboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subType;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView value;

  private ItemSubaccDashboardBinding(@NonNull CardView rootView, @NonNull LinearLayout container,
      @NonNull TextView subType, @NonNull TextView type, @NonNull TextView value) {
    this.rootView = rootView;
    this.container = container;
    this.subType = subType;
    this.type = type;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubaccDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubaccDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The R class is written out in full here because the short name R in this file refers to
    // com.pririmex.R.
    View root = inflater.inflate(mobi.foo.zain.R.layout.item_subacc_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubaccDashboardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      // This id comes from the imported com.pririmex.R, while the other ids and the layout use
      // mobi.foo.zain.R. findChildViewById matches on the int value alone.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.sub_type;
      TextView subType = ViewBindings.findChildViewById(rootView, id);
      if (subType == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to CardView only after every lookup has succeeded. A root of the wrong
      // type therefore surfaces as a ClassCastException rather than as the missing-id message.
      return new ItemSubaccDashboardBinding((CardView) rootView, container, subType, type, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if sub_type and value are both absent, the container check passes, then the
    // sub_type lookup returns null and breaks out. The message names sub_type, and value is never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
