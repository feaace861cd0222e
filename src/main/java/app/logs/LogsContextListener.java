/*
 * Injects its LogsHiltActivity once, on the first available-context callback, through the
 * generated logs injector.
 */
package app.logs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.extra.utils.logs.LogsActivity;
import org.valnovik.app.extra.utils.logs.LogsActivity_GeneratedInjector;

public final class LogsContextListener implements OnContextAvailableListener {
  public final LogsHiltActivity activity;

  public LogsContextListener(LogsHiltActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Because the injected flag is kept on the activity, a repeated callback does nothing.
    if (!activity.injected) {
      activity.injected = true;
      ((LogsActivity_GeneratedInjector) activity.generatedComponent())
              .injectLogsActivity((LogsActivity) activity);
    }
  }
}
