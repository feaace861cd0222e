/*
 * Hilt entry point in the activity component through which injectServiceSearchActivity supplies
 * dependencies to a ServiceSearchActivity instance.
 */
package org.valnovik.app.ui.services.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ServiceSearchActivity_GeneratedInjector {
  void injectServiceSearchActivity(ServiceSearchActivity serviceSearchActivity);
}
