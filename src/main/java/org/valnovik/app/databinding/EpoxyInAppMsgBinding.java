/*
 * Binds the epoxy_in_app_msg layout, whose root is a SwipeLayout, to an object exposing its child
 * views as fields. Either inflate method builds the view tree and passes its root to bind. bind
 * looks up nine required children in a fixed order and constructs the binding only when all of
 * them are found. The first absent view ends the search and is reported as a NullPointerException
 * naming its resource. The root is held twice, once as the value of getRoot and once as swiper.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.swipe.SwipeLayout;

public final class EpoxyInAppMsgBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView actionDelete;

  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final TextView date;

  @NonNull
  public final CardView deleteSection;

  @NonNull
  public final View icRed;

  @NonNull
  public final CardView msgCard;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwipeLayout swiper;

  @NonNull
  public final TextView title;

  private EpoxyInAppMsgBinding(@NonNull SwipeLayout rootView, @NonNull TextView action,
      @NonNull ImageView actionDelete, @NonNull ShapeableImageView banner, @NonNull TextView date,
      @NonNull CardView deleteSection, @NonNull View icRed, @NonNull CardView msgCard,
      @NonNull TextView subtitle, @NonNull SwipeLayout swiper, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.actionDelete = actionDelete;
    this.banner = banner;
    this.date = date;
    this.deleteSection = deleteSection;
    this.icRed = icRed;
    this.msgCard = msgCard;
    this.subtitle = subtitle;
    this.swiper = swiper;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyInAppMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyInAppMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because false keeps the inflater from
    // attaching the view. The manual addView below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.epoxy_in_app_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyInAppMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so on leaving the block id names the view that was
    // not found. Views after that one are never searched.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action_delete;
      ImageView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.banner;
      ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_section;
      CardView deleteSection = ViewBindings.findChildViewById(rootView, id);
      if (deleteSection == null) {
        break missingId;
      }

      id = R.id.ic_red;
      // icRed is taken as a plain View, so a view of any type carrying this id satisfies the
      // lookup.
      View icRed = ViewBindings.findChildViewById(rootView, id);
      if (icRed == null) {
        break missingId;
      }

      id = R.id.msg_card;
      CardView msgCard = ViewBindings.findChildViewById(rootView, id);
      if (msgCard == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // swiper is not searched for: the root itself is cast. That cast throws ClassCastException
      // if the layout root is not a SwipeLayout.
      SwipeLayout swiper = (SwipeLayout) rootView;

      // This id comes from com.pririmex.R rather than the app's R, so title is found only if the
      // layout's title view carries that same id value.
      id = com.pririmex.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EpoxyInAppMsgBinding((SwipeLayout) rootView, action, actionDelete, banner, date,
          deleteSection, icRed, msgCard, subtitle, swiper, title);
    }
    // getResourceName turns the stored id into a readable name for the message. A missing view is
    // thrown as an exception rather than returned as null, which keeps the @NonNull return true.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
