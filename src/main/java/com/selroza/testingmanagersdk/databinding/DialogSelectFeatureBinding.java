/*
 * Binds the views of the dialog_select_feature layout so callers reach the close button, search
 * field and Epoxy list as typed fields. inflate builds the layout without a parent and passes its
 * root to bind. bind checks five required views in order and either returns a filled binding or
 * throws naming the first missing id.
 */
package com.selroza.testingmanagersdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import mobi.foo.zain.R;

public final class DialogSelectFeatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextInputEditText editSearch;

  @NonNull
  public final EpoxyRecyclerView recyclerFeatureFlags;

  public DialogSelectFeatureBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull TextInputEditText editSearch, @NonNull EpoxyRecyclerView recyclerFeatureFlags) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.editSearch = editSearch;
    this.recyclerFeatureFlags = recyclerFeatureFlags;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the root stays detached, so the caller must attach
    // getRoot() itself.
    return bind(inflater.inflate(R.layout.dialog_select_feature, null, false));
  }

  @NonNull
  public static DialogSelectFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The app bar and toolbar_title are required but not stored, so removing either from the
      // layout still makes bind throw.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edit_search;
      TextInputEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recycler_feature_flags;
      EpoxyRecyclerView recyclerFeatureFlags = rootView.findViewById(id);
      if (recyclerFeatureFlags == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup passed; a root of another
      // type throws ClassCastException.
      return new DialogSelectFeatureBinding((LinearLayout) rootView, btnClose, editSearch,
          recyclerFeatureFlags);
    }
    // If btn_close is found but edit_search is not, id holds edit_search here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
