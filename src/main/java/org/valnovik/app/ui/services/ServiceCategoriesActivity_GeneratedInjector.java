/*
 * Hilt entry point installed in the activity component, whose single method lets that component
 * inject dependencies into a ServiceCategoriesActivity instance.
 */
package org.valnovik.app.ui.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceCategoriesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ServiceCategoriesActivity_GeneratedInjector {
  void injectServiceCategoriesActivity(ServiceCategoriesActivity serviceCategoriesActivity);
}
