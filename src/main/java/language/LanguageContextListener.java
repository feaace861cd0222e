/*
 * Context-available callback that performs Hilt member injection for a BaseHiltBindingActivity, at
 * most once per activity.
 */
package language;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.language.LanguageActivity;
import org.valnovik.app.ui.language.LanguageActivity_GeneratedInjector;

public final class LanguageContextListener implements OnContextAvailableListener {
    public final BaseHiltBindingActivity activity;

    public LanguageContextListener(BaseHiltBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag prevents repeat injection when a context becomes available again. The
        // activity must be a LanguageActivity for the casts to succeed.
        if (!activity.injected) {
            activity.injected = true;
            ((LanguageActivity_GeneratedInjector) activity.generatedComponent()).injectLanguageActivity((LanguageActivity) activity);
        }
    }
}
