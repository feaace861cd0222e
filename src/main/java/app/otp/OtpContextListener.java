/*
 * Performs Hilt member injection for an OtpActivity the first time its context becomes available.
 */
package app.otp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.otp.OtpActivity;
import org.valnovik.app.ui.otp.OtpActivity_GeneratedInjector;

/**
 * Injects the {@link OtpActivity} once its context becomes available.
 */
public final class OtpContextListener implements OnContextAvailableListener {
	public final OtpViewBindingActivity activity;

	public OtpContextListener(OtpViewBindingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onContextAvailable(Context context) {
		if (!activity.injected) {
			// The flag is set before injecting, so later callbacks skip injection. The casts throw
			// ClassCastException unless the activity is an OtpActivity.
			activity.injected = true;
			((OtpActivity_GeneratedInjector) activity.generatedComponent())
					.injectOtpActivity((OtpActivity) activity);
		}
	}
}
