/*
 * Hilt entry point installed in the fragment component; its one method injects dependencies into a
 * FlexOfferFragment instance.
 */
package org.valnovik.app.ui.dashboard.offers.flex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlexOfferFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EvroToFragment_GeneratedInjector {
  void injectEvroToFragment(FlexOfferFragment flexOfferFragment);
}
