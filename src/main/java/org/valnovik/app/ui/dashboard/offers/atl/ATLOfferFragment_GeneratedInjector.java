/*
 * Hilt entry point installed in the fragment component; its one method lets the component fill in
 * the injected members of an OfferSingleFragment instance.
 */
package org.valnovik.app.ui.dashboard.offers.atl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.ui.offers.OfferSingleFragment;

@OriginatingElement(
    topLevelClass = OfferSingleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ATLOfferFragment_GeneratedInjector {
  void injectATLOfferFragment(OfferSingleFragment offerSingleFragment);
}
