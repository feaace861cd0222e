/*
 * Runs member injection for a CreditInfoActivity when its context becomes available. It uses the
 * activity's injected flag so that only the first callback injects.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.credit.CreditInfoActivity;
import org.valnovik.app.ui.credit.CreditInfoActivity_GeneratedInjector;

public final class CreditInfoContextListener implements OnContextAvailableListener {
  public CreditInfoContextListener(HiltBaseActivity activity) {
    this.activity = activity;
  }

  public final HiltBaseActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    HiltBaseActivity injectable = activity;
    if (injectable.injected) {
      return;
    }
    // The flag is set before injection, so any later context-available callback returns early and
    // the activity is not injected a second time.
    injectable.injected = true;

    CreditInfoActivity_GeneratedInjector injector =
        (CreditInfoActivity_GeneratedInjector) injectable.generatedComponent();
    injector.injectCreditInfoActivity((CreditInfoActivity) injectable);
  }
}
