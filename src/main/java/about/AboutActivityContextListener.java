/*
 * Injects the about activity's members when its context becomes available. The callback casts the
 * activity to AboutActivity and hands it to the injector taken from its generated component.
 */
package about;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.about.AboutActivity;
import org.valnovik.app.ui.about.AboutActivity_GeneratedInjector;

public final class AboutActivityContextListener implements OnContextAvailableListener {
  public final HiltAboutActivityBase activity;

  public AboutActivityContextListener(HiltAboutActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Injects the activity only the first time a context becomes available.
    if (!activity.injected) {
      // The flag is set before the injector runs, so a later callback skips injection even if this
      // call throws.
      activity.injected = true;
      ((AboutActivity_GeneratedInjector) activity.generatedComponent()).injectAboutActivity((AboutActivity) activity);
    }
  }
}
