/*
 * Listener that injects an InjectableActivity through its Hilt component once a context becomes
 * available. It treats the component as the login injector and the activity as LoginActivity.
 */
package activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.login.LoginActivity;
import org.valnovik.app.ui.login.LoginActivity_GeneratedInjector;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override  // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback on the same activity does
        // nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((LoginActivity_GeneratedInjector) activity.generatedComponent())
                    .injectLoginActivity((LoginActivity) activity);
        }
    }
}
