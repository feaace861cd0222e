package org.valnovik.app;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

import org.valnovik.app.ui.common.viewmodels.FeedbackViewModel_HiltModules;

import voucher.NetworkErrorHandler;

@Subcomponent(
  modules = {
      BaseApplication_HiltComponents$ActivityCBuilderModule.class,
      BaseApplication_HiltComponents$ViewModelCBuilderModule.class,
      profileactions.ActivityRetainedModule.class,
      profilehilt.ActivityRetainedModule.class,
      creditsharing.ActivityRetainedModule.class,
      activities.ActivityRetainedModule.class,
      fragments.FragmentActivityRetainedModule.class,
      app.services.ui.ActivityRetainedBindingModule.class,
      app.services.ui.ActivityRetainedBindingModule.class,
      FeedbackViewModel_HiltModules.KeyModule.class,
      apphilt.ActivityRetainedModule.class,
      activityhilt.ActivityRetainedHiltModule.class,
      dagger.hilt.android.internal.managers.c_2.class,
      fragmentbindings.FragmentActivityRetainedModule.class,
      activitybindings.ActivityRetainedModule.class,
      imtiyazextra.ActivityRetainedModule.class,
      navigation.NavigationActivityRetainedModule.class,
      navigation.NavigationActivityRetainedBindsModule.class,
      imtiyazui.ActivityRetainedHiltModule.class,
      braravia.ActivityRetainedModule.class,
      messaging.ActivityRetainedModule.class,
      activity.ActivityRetainedModule.class,
      app.ui.fragment.FragmentRetainedModule.class,
      reports.ActivityRetainedModule.class,
      interop.ActivityRetainedModule.class,
      nearme.ActivityRetainedModule.class,
      shared.ActivityRetainedModule.class,
      otp.OtpActivityRetainedModule.class,
      rechargeload.ActivityRetainedModule.class,
      uiactivity.ActivityRetainedModule.class,
      registerui.ActivityRetainedHiltModule.class,
      settingsactions.ActivityRetainedModule.class,
      support.ActivityRetainedModule.class,
      subaccount.ActivityRetainedModule.class,
      NetworkErrorHandler.class
  }
)
@ActivityRetainedScoped
public abstract class BaseApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  // Only the inherited ActivityRetainedComponentBuilder methods seed this component.
  @Subcomponent.Builder
  public interface Builder extends ActivityRetainedComponentBuilder {
  }
}
