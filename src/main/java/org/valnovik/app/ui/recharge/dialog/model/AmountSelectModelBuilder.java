/*
 * Setter contract for the amount-selection row, implemented by AmountSelectModel_. Every method
 * returns the builder, so a controller can set ids, layout, listeners and the three row properties
 * in one chain. The listener types are parameterised on AmountSelectModel_ and BindingHolder, so
 * callbacks receive the concrete model and its holder rather than a bare EpoxyModel.
 */
package org.valnovik.app.ui.recharge.dialog.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.auth2.BindingHolder;

/**
 * Chainable builder methods for {@link AmountSelectModel_}.
 */
@EpoxyBuildScope
public interface AmountSelectModelBuilder {

  /**
   * Each id overload gives Epoxy the key it uses to match this row across rebuilds, from strings,
   * numbers or a mix.
   */
  AmountSelectModelBuilder id(@Nullable CharSequence key);

  AmountSelectModelBuilder id(@Nullable CharSequence key, long id);

  AmountSelectModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... idSuffixes);

  AmountSelectModelBuilder id(long id);

  AmountSelectModelBuilder id(long id1, long id2);

  AmountSelectModelBuilder id(@Nullable Number... idSuffixes);

  AmountSelectModelBuilder layout(@LayoutRes int layoutRes);

  AmountSelectModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  AmountSelectModelBuilder onBind(OnModelBoundListener<AmountSelectModel_, BindingHolder> listener);

  AmountSelectModelBuilder onUnbind(OnModelUnboundListener<AmountSelectModel_, BindingHolder> listener);

  AmountSelectModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AmountSelectModel_, BindingHolder> listener);

  AmountSelectModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AmountSelectModel_, BindingHolder> listener);

  /**
   * Both amount fields are non-null strings; AmountSelectModel_.reset puts them back to the empty
   * string.
   */
  AmountSelectModelBuilder amountValue(@NotNull String amountValue);

  AmountSelectModelBuilder amountSelected(@NotNull String amountSelected);

  /**
   * Takes a one-argument String callback returning Unit, so a Kotlin lambda can be passed
   * directly; reset swaps in EmptyAmountCallback.INSTANCE rather than null.
   */
  AmountSelectModelBuilder onClickAmount(@NotNull Function1<? super String, Unit> onClickAmount);
}
