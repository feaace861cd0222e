/*
 * Hilt entry point for the fragment component, with one method through which the component injects
 * the dependencies of an OfferSubscribeDialog2 instance.
 */
package org.valnovik.app.ui.dashboard.offers.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.offers.ui2.OfferSubscribeDialog2;

@OriginatingElement(
    topLevelClass = OfferSubscribeDialog2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscribedOfferBottomSheet_GeneratedInjector {
  void injectSubscribedOfferBottomSheet(OfferSubscribeDialog2 offerSubscribeDialog2);
}
