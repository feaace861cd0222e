/*
 * Hilt entry point installed in the activity component, whose single method lets that component
 * inject dependencies into a ServiceListActivity instance.
 */
package org.valnovik.app.ui.services.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ServiceListActivity_GeneratedInjector {
  void injectServiceListActivity(ServiceListActivity serviceListActivity);
}
