package org.valnovik.app.ui.braravia;

import app.braravia.BraraviaFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The origin fragment comes from app.braravia, not this package; installed on the fragment
 * component.
 */
@OriginatingElement(
    topLevelClass = BraraviaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BraraviaFragment_GeneratedInjector {
  void injectBraraviaFragment(BraraviaFragment braraviaFragment);
}
