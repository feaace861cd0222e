/*
 * Hilt entry point installed in the activity component; the component implements
 * injectActivityConfirmPassword to supply the injected members of an ActivityConfirmPassword
 * instance.
 */
package org.valnovik.app.ui.profile.settings.biometeric;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityConfirmPassword.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityConfirmPassword_GeneratedInjector {
  void injectActivityConfirmPassword(ActivityConfirmPassword activityConfirmPassword);
}
