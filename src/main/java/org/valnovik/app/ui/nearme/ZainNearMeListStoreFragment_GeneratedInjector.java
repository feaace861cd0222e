/*
 * Hilt entry point in the fragment component. Its single method injects members into a
 * NearMeListStoresFragment, which is also the originating top-level class.
 */
package org.valnovik.app.ui.nearme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.nearme.NearMeListStoresFragment;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NearMeListStoresFragment.class
)
public interface ZainNearMeListStoreFragment_GeneratedInjector {
  void injectZainNearMeListStoreFragment(NearMeListStoresFragment fragment);
}
