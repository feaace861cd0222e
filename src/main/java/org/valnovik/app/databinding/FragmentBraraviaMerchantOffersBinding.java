/*
 * Wraps fragment_braravia_merchant_offers: a category tab bar, an included header bound through
 * TopBraraviaBinding, a search bar with an icon, a text field and a close button, and a list with
 * a SwipeRefreshLayout. inflate creates the view tree and passes its root to bind. bind resolves
 * the eight children in the same order as the fields and stops at the first missing one, so the
 * layout must contain every id before a binding can exist.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

/**
 * Typed references to fragment_braravia_merchant_offers, including header as a nested
 * TopBraraviaBinding. Every field is non-null once built.
 */
public final class FragmentBraraviaMerchantOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView categoriesTabBar;

  /**
   * Holds the result of TopBraraviaBinding.bind on the view with id header, rather than that raw
   * view.
   */
  @NonNull
  public final TopBraraviaBinding header;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageButton imageButtonCloseSearch;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ConstraintLayout layoutSearchBar;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentBraraviaMerchantOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView categoriesTabBar, @NonNull TopBraraviaBinding header,
      @NonNull ImageView iconSearch, @NonNull ImageButton imageButtonCloseSearch,
      @NonNull EditText inputSearch, @NonNull ConstraintLayout layoutSearchBar,
      @NonNull EpoxyRecyclerView list, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.categoriesTabBar = categoriesTabBar;
    this.header = header;
    this.iconSearch = iconSearch;
    this.imageButtonCloseSearch = imageButtonCloseSearch;
    this.inputSearch = inputSearch;
    this.layoutSearchBar = layoutSearchBar;
    this.list = list;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBraraviaMerchantOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBraraviaMerchantOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only shapes the layout params here. Attaching
    // happens separately, and a null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_braravia_merchant_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBraraviaMerchantOffersBinding bind(@NonNull View rootView) {
    int id;
    // For example, if input_search is absent, the earlier lookups and the header binding succeed.
    // The break then leaves id equal to R.id.input_search, and the exception names that view.
    missingId: {
      id = R.id.categoriesTabBar;
      EpoxyRecyclerView categoriesTabBar = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTabBar == null) {
        break missingId;
      }

      id = R.id.header;
      // Only the presence of this view is checked here. It is kept as a plain View because its
      // specific type is not needed before it goes to the nested binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Views inside header are resolved by TopBraraviaBinding.bind, not through this method's id,
      // so a failure there is not reported by the message below.
      TopBraraviaBinding binding_header = TopBraraviaBinding.bind(header);

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.image_button_close_search;
      ImageButton imageButtonCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCloseSearch == null) {
        break missingId;
      }

      id = R.id.input_search;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_bar;
      ConstraintLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The header argument is the nested binding, not the view found under R.id.header.
      return new FragmentBraraviaMerchantOffersBinding((ConstraintLayout) rootView,
          categoriesTabBar, binding_header, iconSearch, imageButtonCloseSearch, inputSearch,
          layoutSearchBar, list, swipeToRefresh);
    }
    // Turns the integer id into a resource name, so the exception says which view is missing
    // instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
