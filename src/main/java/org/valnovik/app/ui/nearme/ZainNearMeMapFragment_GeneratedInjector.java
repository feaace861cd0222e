/*
 * Hilt entry point in the fragment component. Its single method injects members into a
 * NearMeMapFragment, named here as the originating top-level class.
 */
package org.valnovik.app.ui.nearme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.nearme.NearMeMapFragment;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NearMeMapFragment.class
)
public interface ZainNearMeMapFragment_GeneratedInjector {
  void injectZainNearMeMapFragment(NearMeMapFragment fragment);
}
