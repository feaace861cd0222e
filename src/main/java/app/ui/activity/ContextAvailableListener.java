/*
 * Runs one-time member injection for an activity once its context becomes available. It uses the
 * activity's generated component and the activity's own injected flag, so later context callbacks
 * do nothing.
 */
package app.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.referral.ReferralActivity;
import org.valnovik.app.ui.referral.ReferralActivity_GeneratedInjector;

/**
 * Injects the referral activity once its context is available.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltBindingActivity activity;

    public ContextAvailableListener(HiltBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a second callback on the same activity skips
        // injection.
        if (!activity.injected) {
            activity.injected = true;
            ((ReferralActivity_GeneratedInjector) activity.generatedComponent()).injectReferralActivity((ReferralActivity) activity);
        }
    }
}
