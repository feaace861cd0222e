/*
 * Binds R.layout.fragment_offer_flex: a ConstraintLayout root with a ViewPager2, a DotsIndicator,
 * a Group and three image or text views. inflate creates the layout without attaching it,
 * optionally adds the root to the parent, and then calls bind. bind checks the six ids in field
 * order and stops at the first one missing, throwing with its resource name, so every field of a
 * returned binding is non-null.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.dots_indicator.DotsIndicator;

public final class FragmentOfferFlexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * A ConstraintLayout Group: visibility changes made on it apply to the views it references in
   * the layout.
   */
  @NonNull
  public final Group grNoOffers;

  @NonNull
  public final AppCompatImageView ivInformation;

  /**
   * Typed as TextView: the view under R.id.iv_no_offers must be a TextView or a subclass of it, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivNoOffers;

  /**
   * Typed as ImageView: the view under R.id.tv_no_offers must be an ImageView or a subclass of it
   * for bind to succeed.
   */
  @NonNull
  public final ImageView tvNoOffers;

  private FragmentOfferFlexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 contentViewPager, @NonNull DotsIndicator dotsIndicator,
      @NonNull Group grNoOffers, @NonNull AppCompatImageView ivInformation,
      @NonNull TextView ivNoOffers, @NonNull ImageView tvNoOffers) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.dotsIndicator = dotsIndicator;
    this.grNoOffers = grNoOffers;
    this.ivInformation = ivInformation;
    this.ivNoOffers = ivNoOffers;
    this.tvNoOffers = tvNoOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferFlexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from the XML have no parent to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. The parent, when given, only shapes its
    // LayoutParams until addView attaches it; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offer_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferFlexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw, with id still set to the id that
    // failed. For example, if gr_no_offers is absent, the pager and indicator were found, id is
    // R.id.gr_no_offers, and the last three lookups never run.
    missingId: {
      id = R.id.content_view_pager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.gr_no_offers;
      Group grNoOffers = ViewBindings.findChildViewById(rootView, id);
      if (grNoOffers == null) {
        break missingId;
      }

      id = R.id.iv_information;
      AppCompatImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.iv_no_offers;
      TextView ivNoOffers = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOffers == null) {
        break missingId;
      }

      id = R.id.tv_no_offers;
      ImageView tvNoOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOffers == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new FragmentOfferFlexBinding((ConstraintLayout) rootView, contentViewPager,
          dotsIndicator, grNoOffers, ivInformation, ivNoOffers, tvNoOffers);
    }
    // The resource name of the last id tried is the one that was not found, and it goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
