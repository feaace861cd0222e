/*
 * Hilt entry point installed in the activity component; injectLogsActivity is the call through
 * which a LogsActivity instance receives its injected members.
 */
package org.valnovik.app.extra.utils.logs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the Dagger component.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LogsActivity.class
)
@GeneratedEntryPoint
public interface LogsActivity_GeneratedInjector {
  void injectLogsActivity(LogsActivity logsActivity);
}
