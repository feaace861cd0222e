/*
 * Describes the fluent setup of a card list item for an Epoxy list. Every method returns the
 * builder, so a caller can chain the id, the card data, the selected card, the selection mode, the
 * select callback and the lifecycle listeners in one expression. `CreditCardModel_` implements it,
 * and each listener is typed on that class and on `BindingHolder`.
 */
package org.valnovik.app.ui.recharge.dialog.model;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.selector.SelectorMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.creditcard.CreditCardResp;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface CreditCardModelBuilder {
    /**
     * The id overloads give a list item a stable identity from a string, numbers or a mix of both,
     * so the list can match items between updates.
     */
    CreditCardModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CreditCardModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CreditCardModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... keys);

    CreditCardModelBuilder id(@androidx.annotation.Nullable Number... numbers);

    CreditCardModelBuilder id(long id);

    CreditCardModelBuilder id(long id, long id2);

    /**
     * The visibility listeners receive the concrete `CreditCardModel_` and its `BindingHolder`,
     * not a general model type.
     */
    CreditCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CreditCardModel_, BindingHolder> listener);

    CreditCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CreditCardModel_, BindingHolder> listener);

    /**
     * The mode must not be null, while the card and the selected card both accept null.
     */
    CreditCardModelBuilder creditCardModelType(@NotNull SelectorMode selectorMode);

    CreditCardModelBuilder creditCardResp(@Nullable CreditCardResp creditCardResp);

    CreditCardModelBuilder onBind(OnModelBoundListener<CreditCardModel_, BindingHolder> listener);

    /**
     * The callback takes the `CreditCardResp` of the chosen card and returns `Unit`.
     */
    CreditCardModelBuilder onSelect(@NotNull Function1<? super CreditCardResp, Unit> function1);

    CreditCardModelBuilder onUnbind(OnModelUnboundListener<CreditCardModel_, BindingHolder> listener);

    CreditCardModelBuilder selectedCard(@Nullable CreditCardResp creditCardResp);

    CreditCardModelBuilder layout(@LayoutRes int i);

    CreditCardModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
