package org.valnovik.app.ui.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LanguageActivity.class
)
@GeneratedEntryPoint
public interface LanguageActivity_GeneratedInjector {
  /**
   * Injects the dependencies into the given activity.
   */
  void injectLanguageActivity(LanguageActivity languageActivity);
}
