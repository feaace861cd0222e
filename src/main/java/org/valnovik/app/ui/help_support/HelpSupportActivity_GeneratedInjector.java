/*
 * Declares a Hilt entry point installed in the activity component; its one method injects the
 * members of a HelpSupportActivity, the class named as originating element.
 */
package org.valnovik.app.ui.help_support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpSupportActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface HelpSupportActivity_GeneratedInjector {
  void injectHelpSupportActivity(HelpSupportActivity helpSupportActivity);
}
