/*
 * Context-available listener that injects a BaseSubAccountDetailsActivity on the first callback,
 * and skips later callbacks because of the injected flag. The cast requires the activity to be a
 * SubAccountDetailsActivity.
 */
package app.injection.subaccount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.dashboard.home.subaccountdetails.SubAccountDetailsActivity;
import org.valnovik.app.ui.dashboard.home.subaccountdetails.SubAccountDetailsActivity_GeneratedInjector;

public final class SubAccountDetailsActivityListener implements OnContextAvailableListener {

  public final BaseSubAccountDetailsActivity activity;

  public SubAccountDetailsActivityListener(BaseSubAccountDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      // Set before the injector call, so a callback that fires again during injection does not
      // inject twice.
      activity.injected = true;
      ((SubAccountDetailsActivity_GeneratedInjector) activity.generatedComponent()).injectSubAccountDetailsActivity((SubAccountDetailsActivity) activity);
    }
  }
}
