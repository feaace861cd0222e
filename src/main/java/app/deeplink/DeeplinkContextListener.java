/*
 * Injects its DeeplinkHiltActivity the first time the activity reports an available context. It
 * does this through the activity's generated component cast to the deeplink injector.
 */
package app.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.extra.deeplink.DeeplinkActivity;
import org.valnovik.app.extra.deeplink.DeeplinkActivity_GeneratedInjector;

public final class DeeplinkContextListener implements OnContextAvailableListener {
  public final DeeplinkHiltActivity activity;

  public DeeplinkContextListener(DeeplinkHiltActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag lives on the activity, so later context callbacks leave an already injected
    // activity alone.
    if (!activity.injected) {
      activity.injected = true;
      ((DeeplinkActivity_GeneratedInjector) activity.generatedComponent())
              .injectDeeplinkActivity((DeeplinkActivity) activity);
    }
  }
}
