/*
 * Injects a BaseServiceCategoriesActivity when its context becomes available. It sets the
 * activity's injected flag first, so repeated callbacks do nothing. It then casts the generated
 * component to the injector and the activity to ServiceCategoriesActivity.
 */
package app.services.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.services.ServiceCategoriesActivity;
import org.valnovik.app.ui.services.ServiceCategoriesActivity_GeneratedInjector;

public final class ServiceCategoriesContextListener implements OnContextAvailableListener {
  public final BaseServiceCategoriesActivity activity;

  public ServiceCategoriesContextListener(BaseServiceCategoriesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    BaseServiceCategoriesActivity activity = this.activity;
    if ((!activity.injected)) {
      activity.injected = true;
      ((ServiceCategoriesActivity_GeneratedInjector) activity.generatedComponent()).injectServiceCategoriesActivity((ServiceCategoriesActivity) activity);
    }
  }
}
