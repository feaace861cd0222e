/*
 * Adds an injection method for UserFeedbackBottomSheet to Hilt's fragment-level component, because
 * the interface is installed in FragmentComponent.
 */
package org.valnovik.app.ui.common.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserFeedbackBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserFeedbackBottomSheet_GeneratedInjector {
  void injectUserFeedbackBottomSheet(UserFeedbackBottomSheet userFeedbackBottomSheet);
}
