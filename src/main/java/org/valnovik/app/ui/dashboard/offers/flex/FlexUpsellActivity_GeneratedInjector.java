/*
 * Hilt entry point installed in the activity component rather than a fragment component, injecting
 * dependencies into a FlexUpsellActivity instance.
 */
package org.valnovik.app.ui.dashboard.offers.flex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlexUpsellActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FlexUpsellActivity_GeneratedInjector {
  void injectFlexUpsellActivity(FlexUpsellActivity flexUpsellActivity);
}
