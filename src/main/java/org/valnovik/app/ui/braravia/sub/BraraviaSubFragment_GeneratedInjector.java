package org.valnovik.app.ui.braravia.sub;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.braravia.ui.BraraviaSubFragment;

/**
 * Generated entry point for Hilt.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BraraviaSubFragment.class
)
@GeneratedEntryPoint
public interface BraraviaSubFragment_GeneratedInjector {
  /**
   * Injects the dependencies into the given fragment.
   */
  void injectBraraviaSubFragment(BraraviaSubFragment braraviaSubFragment);
}
