/*
 * Declares a Hilt entry point installed in the fragment component; its one method injects the
 * members of a FlexIntroFragment, the class named as originating element.
 */
package org.valnovik.app.ui.flex;

import app.flex2.FlexIntroFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlexIntroFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface FlexIntroBottomDialog_GeneratedInjector {
  void injectFlexIntroBottomDialog(FlexIntroFragment flexIntroFragment);
}
