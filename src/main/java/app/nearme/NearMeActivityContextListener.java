/*
 * Injects the near-me activity when its context becomes available, by casting it to
 * ZainNearMeActivity and passing it to the injector obtained from its generated component.
 */
package app.nearme;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.nearme.ZainNearMeActivity;
import org.valnovik.app.ui.nearme.ZainNearMeActivity_GeneratedInjector;

public final class NearMeActivityContextListener implements OnContextAvailableListener {
  public final HiltNearMeActivityBase activity;

  public NearMeActivityContextListener(HiltNearMeActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Injects the activity only the first time a context becomes available.
    if (!activity.injected) {
      // Marked before the injector runs, so a later callback skips injection even if this call
      // throws.
      activity.injected = true;
      ((ZainNearMeActivity_GeneratedInjector) activity.generatedComponent()).injectZainNearMeActivity((ZainNearMeActivity) activity);
    }
  }
}
