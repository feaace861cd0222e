/*
 * Context-available listener that injects a BaseChangePasswordActivity the first time the callback
 * fires. Later callbacks do nothing because of the injected flag. The cast requires the activity
 * to be a ChangePasswordActivity.
 */
package app.changepassword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.profile.settings.change_password.ChangePasswordActivity;
import org.valnovik.app.ui.profile.settings.change_password.ChangePasswordActivity_GeneratedInjector;

public final class ChangePasswordActivityListener implements OnContextAvailableListener {

  public final BaseChangePasswordActivity activity;

  public ChangePasswordActivityListener(BaseChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set before injecting, so a callback that fires again during injection does not
      // inject a second time.
      activity.injected = true;
      ((ChangePasswordActivity_GeneratedInjector) activity.generatedComponent()).injectChangePasswordActivity((ChangePasswordActivity) activity);
    }
  }
}
