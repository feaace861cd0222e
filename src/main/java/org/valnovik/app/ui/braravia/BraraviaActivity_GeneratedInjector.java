package org.valnovik.app.ui.braravia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed on the activity component; Hilt injects BraraviaActivity's members through the method
 * below.
 */
@OriginatingElement(
    topLevelClass = BraraviaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BraraviaActivity_GeneratedInjector {
  void injectBraraviaActivity(BraraviaActivity braraviaActivity);
}
