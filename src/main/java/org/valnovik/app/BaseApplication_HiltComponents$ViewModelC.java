package org.valnovik.app;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

import org.valnovik.app.di.RepositoryModule;
import org.valnovik.app.ui.common.viewmodels.FeedbackViewModel_HiltModules;

import voucher.VoucherViewModelModule;

@Subcomponent(
  modules = {
      profileactions.ViewModelModule.class,
      profilehilt.ViewModelModule.class,
      creditsharing.ViewModelModule.class,
      activities.ViewModelModule.class,
      fragments.FragmentViewModelModule.class,
      app.services.ui.ViewModelBindingModule.class,
      app.services.ui.ViewModelBindingModule.class,
      FeedbackViewModel_HiltModules.BindsModule.class,
      apphilt.ViewModelModule.class,
      activityhilt.ViewModelHiltModule.class,
      dagger.hilt.android.internal.lifecycle.c_2.class,
      fragmentbindings.FragmentViewModelModule.class,
      activitybindings.ActivityViewModelModule.class,
      imtiyazextra.ViewModelModule.class,
      navigation.NavigationViewModelModule.class,
      navigation.NavigationViewModelBindsModule.class,
      imtiyazui.ViewModelHiltModule.class,
      braravia.ViewModelModule.class,
      messaging.ViewModelModule.class,
      activity.ViewModelModule.class,
      uifragment.FragmentViewModelModule.class,
      reports.ViewModelModule.class,
      interop.ViewModelModule.class,
      app.nearme.NearMeViewModelModule.class,
      shared.ViewModelModule.class,
      app.otp.OtpViewModelHiltModule.class,
      rechargeload.ViewModelModule.class,
      uiactivity.ActivityViewModelModule.class,
      registerui.ViewModelHiltModule.class,
      RepositoryModule.class,
      settingsactions.ViewModelModule.class,
      support.ViewModelModule.class,
      subaccount.ViewModelModule.class,
      VoucherViewModelModule.class
  }
)
@ViewModelScoped
public abstract class BaseApplication_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  // Seeded only by the inherited ViewModelComponentBuilder methods.
  @Subcomponent.Builder
  public interface Builder extends ViewModelComponentBuilder {
  }
}
