/*
 * Hilt entry point installed in the fragment component; its single method lets the component
 * inject dependencies into an OfferSubscribeDialog instance.
 */
package org.valnovik.app.ui.dashboard.offers.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.offers.ui2.OfferSubscribeDialog;

@OriginatingElement(
    topLevelClass = OfferSubscribeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfferSubscribeBottomSheet_GeneratedInjector {
  void injectOfferSubscribeBottomSheet(OfferSubscribeDialog offerSubscribeDialog);
}
