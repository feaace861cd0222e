/*
 * This is installed in ActivityComponent, so the activity-level component gains the method below.
 * It uses that method to fill the injected fields of CardScannerAnalyzerActivity.
 */
package org.valnovik.app.ui.card_scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardScannerAnalyzerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardScannerAnalyzerActivity_GeneratedInjector {
  void injectCardScannerAnalyzerActivity(CardScannerAnalyzerActivity cardScannerAnalyzerActivity);
}
