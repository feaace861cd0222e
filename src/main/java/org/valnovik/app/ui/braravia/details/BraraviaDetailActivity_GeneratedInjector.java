package org.valnovik.app.ui.braravia.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Activity component entry point; its method receives the BraraviaDetailActivity instance whose
 * injected members Hilt fills.
 */
@OriginatingElement(
    topLevelClass = BraraviaDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BraraviaDetailActivity_GeneratedInjector {
  void injectBraraviaDetailActivity(BraraviaDetailActivity braraviaDetailActivity);
}
