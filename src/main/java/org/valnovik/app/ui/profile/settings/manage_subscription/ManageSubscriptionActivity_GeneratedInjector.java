/*
 * Hilt entry point installed in the activity component; the component implements
 * injectManageSubscriptionActivity to supply the injected members of a ManageSubscriptionActivity
 * instance passed to it.
 */
package org.valnovik.app.ui.profile.settings.manage_subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageSubscriptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManageSubscriptionActivity_GeneratedInjector {
  void injectManageSubscriptionActivity(ManageSubscriptionActivity manageSubscriptionActivity);
}
