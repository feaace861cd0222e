/*
 * A Hilt entry point installed in the activity component. The component implements
 * injectManageCCActivity to fill ManageCCActivity's injected fields.
 */
package org.valnovik.app.ui.manage_cc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ManageCCActivity.class
)
@GeneratedEntryPoint
public interface ManageCCActivity_GeneratedInjector {
  void injectManageCCActivity(ManageCCActivity manageCCActivity);
}
