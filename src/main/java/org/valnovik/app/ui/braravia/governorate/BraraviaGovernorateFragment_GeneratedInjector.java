package org.valnovik.app.ui.braravia.governorate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.briverel.BraraviaGovernorateFragment;

/**
 * The origin fragment is imported from app.briverel, not this package; the entry point is
 * installed on the fragment component.
 */
@OriginatingElement(
    topLevelClass = BraraviaGovernorateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BraraviaGovernorateFragment_GeneratedInjector {
  void injectBraraviaGovernorateFragment(BraraviaGovernorateFragment braraviaGovernorateFragment);
}
