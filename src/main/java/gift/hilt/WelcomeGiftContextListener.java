/*
 * Runs member injection for the welcome gift activity the first time AndroidX reports its context
 * available. It casts the activity's component to WelcomeGiftActivity_GeneratedInjector and passes
 * it the activity.
 */
package gift.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.gift.WelcomeGiftActivity;
import org.valnovik.app.ui.gift.WelcomeGiftActivity_GeneratedInjector;

public final class WelcomeGiftContextListener implements OnContextAvailableListener {

  public final HiltWelcomeGiftActivity activity;

  public WelcomeGiftContextListener(HiltWelcomeGiftActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The shared injected flag stops a later dispatch from injecting again. The cast below
    // requires the activity to be a WelcomeGiftActivity.
    if (activity.injected) return;
    activity.injected = true;
    ((WelcomeGiftActivity_GeneratedInjector) activity.generatedComponent())
            .injectWelcomeGiftActivity((WelcomeGiftActivity) activity);
  }
}
