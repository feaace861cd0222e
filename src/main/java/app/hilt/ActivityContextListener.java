/*
 * Injects a ViewBindingActivityBase once its context becomes available. The base constructor
 * registers this listener, and onContextAvailable casts the activity's generated component to the
 * ForgetPasswordActivity injector and injects the activity as ForgetPasswordActivity.
 */
package app.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordActivity;
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordActivity_GeneratedInjector;

public final class ActivityContextListener implements OnContextAvailableListener
{
    public final ViewBindingActivityBase activity;

    public ActivityContextListener(ViewBindingActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Inject activity.
        if (!activity.injected) {
            // The flag is set before injecting, so any repeat callback skips injection.
            activity.injected = true;
            ((ForgetPasswordActivity_GeneratedInjector) activity.generatedComponent())
                    .injectForgetPasswordActivity((ForgetPasswordActivity) activity);
        }
    }

}
