/*
 * Context-available callback that performs Hilt member injection for a BaseHiltViewModelActivity,
 * at most once per activity.
 */
package app.recharge.load;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.recharge.RechargeActivity;
import org.valnovik.app.ui.recharge.RechargeActivity_GeneratedInjector;

public final class RechargeContextListener implements OnContextAvailableListener {
    public final BaseHiltViewModelActivity activity;

    public RechargeContextListener(BaseHiltViewModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag stops a second injection if a context becomes available again. The
        // activity must be a RechargeActivity for the casts below to succeed.
        if (!activity.injected) {
            activity.injected = true;
            ((RechargeActivity_GeneratedInjector) activity.generatedComponent()).injectRechargeActivity((RechargeActivity) activity);
        }
    }
}
