/*
 * Binds the epoxy_support layout, a ShadowButton and a title text in a ConstraintLayout root, to
 * typed fields. inflate creates the view, and bind finds both children, throwing a
 * NullPointerException that names the first one missing.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class EpoxySupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton actionWhatsapp;

  @NonNull
  public final TextView title;

  /**
   * Private. bind is the only caller and passes views it has already checked.
   */
  private EpoxySupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton actionWhatsapp, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionWhatsapp = actionWhatsapp;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout root and not parent is returned. It is attached below on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxySupportBinding bind(@NonNull View rootView) {
    int id;
    // On break, control leaves this block with id set to the failed lookup, for example
    // action_whatsapp if the button is absent.
    missingId: {
      id = R.id.action_whatsapp;
      ShadowButton actionWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (actionWhatsapp == null) {
        break missingId;
      }

      // This id is read from com.pririmex.R and has to equal the id on the title view in this
      // layout.
      id = com.pririmex.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EpoxySupportBinding((ConstraintLayout) rootView, actionWhatsapp, title);
    }
    // getResourceName yields the full package:type/name for the id being reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
