/*
 * Context-available listener that injects a BaseHistoryVoucherActivity on the first callback, and
 * does nothing on later ones because of the injected flag. The cast requires the activity to be a
 * HistoryVoucherActivity.
 */
package app.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.braravia.history.HistoryVoucherActivity;
import org.valnovik.app.ui.braravia.history.HistoryVoucherActivity_GeneratedInjector;

public final class HistoryVoucherActivityListener implements OnContextAvailableListener {

  public final BaseHistoryVoucherActivity activity;

  public HistoryVoucherActivityListener(BaseHistoryVoucherActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      // Set before the injector runs, so a repeated callback during injection skips it.
      activity.injected = true;
      ((HistoryVoucherActivity_GeneratedInjector) activity.generatedComponent()).injectHistoryVoucherActivity((HistoryVoucherActivity) activity);
    }
  }
}
