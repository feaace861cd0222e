/*
 * Declares an entry point installed in Hilt's fragment component; its single method asks that
 * component to fill the injected members of a given HomeFragment instance.
 */
package org.valnovik.app.ui.dashboard.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt generated injector for HomeFragment
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
