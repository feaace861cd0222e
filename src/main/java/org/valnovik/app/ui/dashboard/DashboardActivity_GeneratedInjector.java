/*
 * Hilt entry point in the activity component that declares member injection for DashboardActivity.
 */
package org.valnovik.app.ui.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
   topLevelClass = DashboardActivity.class
)
@GeneratedEntryPoint
public interface DashboardActivity_GeneratedInjector {
   // Fills the activity's injected fields from the component.
   void injectDashboardActivity(DashboardActivity dashboardActivity);
}
