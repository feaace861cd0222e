/*
 * Hilt entry point installed on the activity component, through which Hilt injects
 * HistoryVoucherActivity's fields.
 */
package org.valnovik.app.ui.braravia.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HistoryVoucherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HistoryVoucherActivity_GeneratedInjector {
  /**
   * Takes the already-created activity and fills its injected members in place; it returns
   * nothing.
   */
  void injectHistoryVoucherActivity(HistoryVoucherActivity historyVoucherActivity);
}
