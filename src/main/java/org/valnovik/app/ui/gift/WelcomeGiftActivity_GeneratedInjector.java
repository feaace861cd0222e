/*
 * Declares a Hilt entry point installed in the activity component; its one method injects the
 * members of a WelcomeGiftActivity, the class named as originating element.
 */
package org.valnovik.app.ui.gift;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeGiftActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface WelcomeGiftActivity_GeneratedInjector {
  void injectWelcomeGiftActivity(WelcomeGiftActivity welcomeGiftActivity);
}
