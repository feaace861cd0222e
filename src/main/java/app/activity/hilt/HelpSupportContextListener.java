/*
 * Runs Hilt member injection for a HelpSupportActivity the first time the owning activity's
 * context becomes available, using the component that activity holds.
 */
package app.activity.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.help_support.HelpSupportActivity;
import org.valnovik.app.ui.help_support.HelpSupportActivity_GeneratedInjector;

/**
 * Injects the {@link HelpSupportActivity} once its context becomes available.
 */
public final class HelpSupportContextListener implements OnContextAvailableListener {
	public final HiltViewBindingActivity activity;

	public HelpSupportContextListener(HiltViewBindingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onContextAvailable(Context context) {
		if (!activity.injected) {
			// The flag is set before injecting, so any later callback on this activity skips
			// injection. The casts throw ClassCastException unless the activity really is a
			// HelpSupportActivity.
			activity.injected = true;
			((HelpSupportActivity_GeneratedInjector) activity.generatedComponent())
					.injectHelpSupportActivity((HelpSupportActivity) activity);
		}
	}
}
