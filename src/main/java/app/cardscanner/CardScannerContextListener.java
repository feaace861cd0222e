/*
 * Runs member injection for the card scanner activity the first time AndroidX reports its context
 * available. It casts the activity's component to CardScannerActivity_GeneratedInjector and passes
 * it the activity.
 */
package app.cardscanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.card_scanner.CardScannerActivity;
import org.valnovik.app.ui.card_scanner.CardScannerActivity_GeneratedInjector;

public final class CardScannerContextListener implements OnContextAvailableListener {

  public final HiltCardScannerActivity activity;

  public CardScannerContextListener(HiltCardScannerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The shared injected flag stops a later dispatch from injecting again. The cast below
    // requires the activity to be a CardScannerActivity.
    if (activity.injected) return;
    activity.injected = true;
    ((CardScannerActivity_GeneratedInjector) activity.generatedComponent())
        .injectCardScannerActivity((CardScannerActivity) activity);
  }
}
