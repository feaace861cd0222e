/*
 * This is installed in FragmentComponent, so the fragment-level component exposes the method
 * below. Hilt calls it to fill the injected fields of ManageFlexDataBottomSheet.
 */
package org.valnovik.app.ui.common.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageFlexDataBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageFlexDataBottomSheet_GeneratedInjector {
  void injectManageFlexDataBottomSheet(ManageFlexDataBottomSheet manageFlexDataBottomSheet);
}
