/*
 * Lets Hilt's activity component inject CardScannerActivity. Installing in ActivityComponent makes
 * that component expose the method below, which fills the activity's injected fields.
 */
package org.valnovik.app.ui.card_scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardScannerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardScannerActivity_GeneratedInjector {
  void injectCardScannerActivity(CardScannerActivity cardScannerActivity);
}
