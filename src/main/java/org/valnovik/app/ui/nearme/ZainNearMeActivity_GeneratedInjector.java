/*
 * Hilt entry point in the activity component, through which ZainNearMeActivity has its members
 * injected when injectZainNearMeActivity is called.
 */
package org.valnovik.app.ui.nearme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ZainNearMeActivity.class
)
public interface ZainNearMeActivity_GeneratedInjector {
  void injectZainNearMeActivity(ZainNearMeActivity activity);
}
