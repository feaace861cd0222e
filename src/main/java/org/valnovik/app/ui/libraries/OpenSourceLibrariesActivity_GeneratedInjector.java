/*
 * Declares the method through which Hilt's activity component injects dependencies into an
 * OpenSourceLibrariesActivity instance, so injection is available for the lifetime of that
 * activity.
 */
package org.valnovik.app.ui.libraries;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpenSourceLibrariesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OpenSourceLibrariesActivity_GeneratedInjector {
  void injectOpenSourceLibrariesActivity(OpenSourceLibrariesActivity openSourceLibrariesActivity);
}
