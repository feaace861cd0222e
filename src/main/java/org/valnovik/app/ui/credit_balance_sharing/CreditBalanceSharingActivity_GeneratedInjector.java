/*
 * Hilt entry point in the activity component that declares member injection for
 * CreditBalanceSharingActivity.
 */
package org.valnovik.app.ui.credit_balance_sharing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
   topLevelClass = CreditBalanceSharingActivity.class
)
@GeneratedEntryPoint
public interface CreditBalanceSharingActivity_GeneratedInjector {
   // Hilt calls this to fill the activity's injected fields from the component.
   void injectCreditBalanceSharingActivity(CreditBalanceSharingActivity creditBalanceSharingActivity);
}
