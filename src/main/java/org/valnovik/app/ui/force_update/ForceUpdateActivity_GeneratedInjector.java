/*
 * Declares a Hilt entry point installed in the activity component; its one method injects the
 * members of a ForceUpdateActivity, the class named as originating element.
 */
package org.valnovik.app.ui.force_update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForceUpdateActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ForceUpdateActivity_GeneratedInjector {
  void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity);
}
