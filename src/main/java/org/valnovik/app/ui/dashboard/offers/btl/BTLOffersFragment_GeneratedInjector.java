/*
 * Hilt entry point for the fragment component, exposing one method through which the component
 * supplies the injected members of an OffersFragment2 instance.
 */
package org.valnovik.app.ui.dashboard.offers.btl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.offers.ui.OffersFragment2;

@OriginatingElement(
    topLevelClass = OffersFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BTLOffersFragment_GeneratedInjector {
  void injectBTLOffersFragment(OffersFragment2 offersFragment2);
}
