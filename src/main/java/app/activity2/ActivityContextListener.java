/*
 * Injects a BraraviaDetailActivity the first time its context becomes available, through the
 * activity's generated component cast to that activity's injector. The activity's shared injected
 * flag turns later callbacks into no-ops.
 */
package app.activity2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.braravia.details.BraraviaDetailActivity;
import org.valnovik.app.ui.braravia.details.BraraviaDetailActivity_GeneratedInjector;

public final class ActivityContextListener implements OnContextAvailableListener {

    public final HiltActivity activity;

    public ActivityContextListener(HiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivity activity = this.activity;
        // The flag is set before injecting, so a repeated context callback never injects a second
        // time.
        if (!activity.injected) {
            activity.injected = true;
            ((BraraviaDetailActivity_GeneratedInjector) activity.generatedComponent()).injectBraraviaDetailActivity((BraraviaDetailActivity) activity);
        }
    }
}
