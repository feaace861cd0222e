/*
 * Hilt entry point installed in the activity component; injectDeeplinkActivity is the call through
 * which a DeeplinkActivity instance receives its injected members.
 */
package org.valnovik.app.extra.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the Dagger component.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DeeplinkActivity.class
)
@GeneratedEntryPoint
public interface DeeplinkActivity_GeneratedInjector {
  void injectDeeplinkActivity(DeeplinkActivity deeplinkActivity);
}
