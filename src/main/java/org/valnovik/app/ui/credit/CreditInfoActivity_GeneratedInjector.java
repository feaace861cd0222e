/*
 * Gives Hilt's activity component a method to fill the injected fields of CreditInfoActivity,
 * since the interface is installed in ActivityComponent.
 */
package org.valnovik.app.ui.credit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreditInfoActivity_GeneratedInjector {
  void injectCreditInfoActivity(CreditInfoActivity creditInfoActivity);
}
