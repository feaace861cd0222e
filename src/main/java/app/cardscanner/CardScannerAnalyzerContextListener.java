/*
 * Runs member injection for the card scanner analyzer activity the first time AndroidX reports its
 * context available. It casts the activity's component to
 * CardScannerAnalyzerActivity_GeneratedInjector and passes it the activity.
 */
package app.cardscanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.card_scanner.CardScannerAnalyzerActivity;
import org.valnovik.app.ui.card_scanner.CardScannerAnalyzerActivity_GeneratedInjector;

public final class CardScannerAnalyzerContextListener implements OnContextAvailableListener {

  public final HiltCardScannerAnalyzerActivity activity;

  public CardScannerAnalyzerContextListener(HiltCardScannerAnalyzerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The shared injected flag stops a later dispatch from injecting again. The cast below
    // requires the activity to be a CardScannerAnalyzerActivity.
    if (activity.injected) return;
    activity.injected = true;
    ((CardScannerAnalyzerActivity_GeneratedInjector) activity.generatedComponent())
            .injectCardScannerAnalyzerActivity((CardScannerAnalyzerActivity) activity);
  }
}
