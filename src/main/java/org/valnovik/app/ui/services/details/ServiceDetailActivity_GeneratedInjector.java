/*
 * Hilt entry point installed in the activity component, whose single method lets that component
 * inject dependencies into a ServiceDetailActivity instance.
 */
package org.valnovik.app.ui.services.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ServiceDetailActivity_GeneratedInjector {
  void injectServiceDetailActivity(ServiceDetailActivity serviceDetailActivity);
}
