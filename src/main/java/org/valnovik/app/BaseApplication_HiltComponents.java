/*
 * Declares the Hilt component tree as Dagger subcomponents, each paired with a module that
 * registers it as a child and binds its builder to Hilt's generic builder type. ActivityRetainedC
 * installs the activity and view-model builder modules, so ActivityC and ViewModelC hang beneath
 * it. ActivityC installs the fragment and view builder modules, and FragmentC installs the
 * view-with-fragment builder. ServiceC, ViewC and ViewWithFragmentC install no modules. Each
 * component extends the generated injector interfaces of the classes it injects, and those
 * interfaces are what the base classes cast a component to before calling its inject method.
 */
package org.valnovik.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;
import org.valnovik.app.di.RepositoryModule;
import org.valnovik.app.extra.deeplink.DeeplinkActivity_GeneratedInjector;
import org.valnovik.app.extra.services.PushMessagingService_GeneratedInjector;
import org.valnovik.app.extra.utils.logs.LogFilterBottomDialog_GeneratedInjector;
import org.valnovik.app.extra.utils.logs.LogsActivity_GeneratedInjector;
import org.valnovik.app.ui.LandingPageActivity_GeneratedInjector;
import org.valnovik.app.ui.about.AboutActivity_GeneratedInjector;
import org.valnovik.app.ui.braravia.BraraviaActivity_GeneratedInjector;
import org.valnovik.app.ui.braravia.BraraviaFragment_GeneratedInjector;
import org.valnovik.app.ui.braravia.details.BraraviaDetailActivity_GeneratedInjector;
import org.valnovik.app.ui.braravia.governorate.BraraviaGovernorateFragment_GeneratedInjector;
import org.valnovik.app.ui.braravia.history.HistoryVoucherActivity_GeneratedInjector;
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailActivity_GeneratedInjector;
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOffersFragment_GeneratedInjector;
import org.valnovik.app.ui.braravia.sub.BraraviaSubFragment_GeneratedInjector;
import org.valnovik.app.ui.card_scanner.CardScannerActivity_GeneratedInjector;
import org.valnovik.app.ui.card_scanner.CardScannerAnalyzerActivity_GeneratedInjector;
import org.valnovik.app.ui.common.dialogs.ManageFlexDataBottomSheet_GeneratedInjector;
import org.valnovik.app.ui.common.dialogs.UserFeedbackBottomSheet_GeneratedInjector;
import org.valnovik.app.ui.common.viewmodels.FeedbackViewModel_HiltModules;
import org.valnovik.app.ui.credit.CreditInfoActivity_GeneratedInjector;
import org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingActivity_GeneratedInjector;
import org.valnovik.app.ui.dashboard.DashboardActivity_GeneratedInjector;
import org.valnovik.app.ui.dashboard.home.HomeFragment_GeneratedInjector;
import org.valnovik.app.ui.dashboard.home.subaccountdetails.AllSubAccountDetailsFragment_GeneratedInjector;
import org.valnovik.app.ui.dashboard.home.subaccountdetails.SubAccountDetailsActivity_GeneratedInjector;
import org.valnovik.app.ui.dashboard.home.validity.ExtendValidityBottomDialog_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.OffersFragment_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.atl.ATLOfferFragment_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.btl.BTLOffersFragment_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.dialogs.OfferSubscribeBottomSheet_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.dialogs.SubscribedOfferBottomSheet_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.flex.EvroToFragment_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.flex.FlexUpsellActivity_GeneratedInjector;
import org.valnovik.app.ui.flex.FlexIntroBottomDialog_GeneratedInjector;
import org.valnovik.app.ui.force_update.ForceUpdateActivity_GeneratedInjector;
import org.valnovik.app.ui.gift.WelcomeGiftActivity_GeneratedInjector;
import org.valnovik.app.ui.gift.daily.DailyGiftRedeemDialog_GeneratedInjector;
import org.valnovik.app.ui.help_support.HelpSupportActivity_GeneratedInjector;
import org.valnovik.app.ui.language.LanguageActivity_GeneratedInjector;
import org.valnovik.app.ui.libraries.OpenSourceLibrariesActivity_GeneratedInjector;
import org.valnovik.app.ui.login.LoginActivity_GeneratedInjector;
import org.valnovik.app.ui.login.login.LoginFragment_GeneratedInjector;
import org.valnovik.app.ui.login.register.RegisterFragment_GeneratedInjector;
import org.valnovik.app.ui.manage_cc.ManageCCActivity_GeneratedInjector;
import org.valnovik.app.ui.manage_cc.dialog.EditCCDialog_GeneratedInjector;
import org.valnovik.app.ui.messaging.InAppMsgActivity_GeneratedInjector;
import org.valnovik.app.ui.nearme.ZainNearMeActivity_GeneratedInjector;
import org.valnovik.app.ui.nearme.ZainNearMeListStoreFragment_GeneratedInjector;
import org.valnovik.app.ui.nearme.ZainNearMeMapFragment_GeneratedInjector;
import org.valnovik.app.ui.onboarding.OnboardingActivity_GeneratedInjector;
import org.valnovik.app.ui.otp.OtpActivity_GeneratedInjector;
import org.valnovik.app.ui.profile.changepassword.ChangePasswordFragment_GeneratedInjector;
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordActivity_GeneratedInjector;
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordFragment_GeneratedInjector;
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordHomeImpFragment_GeneratedInjector;
import org.valnovik.app.ui.profile.settings.SettingsActivity_GeneratedInjector;
import org.valnovik.app.ui.profile.settings.biometeric.ActivityConfirmPassword_GeneratedInjector;
import org.valnovik.app.ui.profile.settings.change_password.ChangePasswordActivity_GeneratedInjector;
import org.valnovik.app.ui.profile.settings.change_password.ChangePasswordHomeImpFragment_GeneratedInjector;
import org.valnovik.app.ui.profile.settings.deleteaccount.DeleteAccountActivity_GeneratedInjector;
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionActivity_GeneratedInjector;
import org.valnovik.app.ui.recharge.RechargeActivity_GeneratedInjector;
import org.valnovik.app.ui.recharge.dialog.AddCcDialog_GeneratedInjector;
import org.valnovik.app.ui.recharge.dialog.RechargeByDialog_GeneratedInjector;
import org.valnovik.app.ui.recharge.dialog.SelectAmountDialog_GeneratedInjector;
import org.valnovik.app.ui.referral.ReferralActivity_GeneratedInjector;
import org.valnovik.app.ui.services.ServiceCategoriesActivity_GeneratedInjector;
import org.valnovik.app.ui.services.details.ServiceDetailActivity_GeneratedInjector;
import org.valnovik.app.ui.services.list.ServiceListActivity_GeneratedInjector;
import org.valnovik.app.ui.services.search.ServiceSearchActivity_GeneratedInjector;
import org.valnovik.app.ui.splash.SplashActivity_GeneratedInjector;
import org.valnovik.app.ui.video.VideoActivity_GeneratedInjector;
import org.valnovik.app.ui.voucher.VoucherActivity_GeneratedInjector;
import org.valnovik.app.ui.voucher.VoucherToElseFragment_GeneratedInjector;
import org.valnovik.app.ui.voucher.VoucherToMeFragment_GeneratedInjector;
import org.valnovik.app.ui.voucher.scanner.BarCodeFragmentScanner_GeneratedInjector;
import org.valnovik.app.ui.voucher.scanner.DigitsFragmentScanner_GeneratedInjector;
import org.valnovik.app.ui.voucher.scanner.VoucherScannerActivity_GeneratedInjector;

/** The components of the application's graph, as Hilt declares them. */
public final class BaseApplication_HiltComponents {
  /**
   * Private, because the class only groups the nested declarations and is never instantiated.
   */
  private BaseApplication_HiltComponents() {
  }

  @Subcomponent(
    modules = {
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class
    }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      DeeplinkActivity_GeneratedInjector, LogsActivity_GeneratedInjector,
      LandingPageActivity_GeneratedInjector, AboutActivity_GeneratedInjector,
      CardScannerActivity_GeneratedInjector, CardScannerAnalyzerActivity_GeneratedInjector,
      CreditInfoActivity_GeneratedInjector, CreditBalanceSharingActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector, SubAccountDetailsActivity_GeneratedInjector,
      FlexUpsellActivity_GeneratedInjector, ForceUpdateActivity_GeneratedInjector,
      WelcomeGiftActivity_GeneratedInjector, HelpSupportActivity_GeneratedInjector,
      BraraviaActivity_GeneratedInjector, BraraviaDetailActivity_GeneratedInjector,
      HistoryVoucherActivity_GeneratedInjector,
      BraraviaMerchantOfferDetailActivity_GeneratedInjector, LanguageActivity_GeneratedInjector,
      OpenSourceLibrariesActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
      ManageCCActivity_GeneratedInjector, InAppMsgActivity_GeneratedInjector,
      ZainNearMeActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector,
      OtpActivity_GeneratedInjector, ForgetPasswordActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector, ActivityConfirmPassword_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector, DeleteAccountActivity_GeneratedInjector,
      ManageSubscriptionActivity_GeneratedInjector, RechargeActivity_GeneratedInjector,
      ReferralActivity_GeneratedInjector, ServiceCategoriesActivity_GeneratedInjector,
      ServiceDetailActivity_GeneratedInjector, ServiceListActivity_GeneratedInjector,
      ServiceSearchActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
      VideoActivity_GeneratedInjector, VoucherActivity_GeneratedInjector,
      VoucherScannerActivity_GeneratedInjector {
    // Adds no setter of its own. The inherited ActivityComponentBuilder contract, which takes the
    // activity instance and builds, is the only way to seed this component.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Makes ActivityC a child of the component that installs this module.
   */
  @Module(
    subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * Exposes that child's builder under Hilt's builder type.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Subcomponent(
    modules = {
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        app.profile.actions.ActivityRetainedModule.class,
        app.activity.ActivityRetainedModule.class,
        app.fragment.FragmentActivityRetainedModule.class,
        app.services.ui.ActivityRetainedBindingModule.class,
        FeedbackViewModel_HiltModules.KeyModule.class,
        app.hilt.ActivityRetainedModule.class,
        app.activity.hilt.ActivityRetainedHiltModule.class,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        app.fragment2.FragmentActivityRetainedModule.class,
        app.activity2.ActivityRetainedModule.class,
        app.braravia.ui.ActivityRetainedHiltModule.class,
        activity.ActivityRetainedModule.class,
        app.ui.fragment.FragmentRetainedModule.class,
        app.nearme.ActivityRetainedModule.class,
        app.recharge.load.ActivityRetainedModule.class,
        app.ui.activity.ActivityRetainedModule.class,
        app.register.ui.ActivityRetainedHiltModule.class,
        app.injection.subaccount.ActivityRetainedModule.class
    }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Only the inherited ActivityRetainedComponentBuilder methods seed this component.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Registers ActivityRetainedC as a subcomponent of whichever component installs this module.
   */
  @Module(
    subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
    modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      LogFilterBottomDialog_GeneratedInjector, ManageFlexDataBottomSheet_GeneratedInjector,
      UserFeedbackBottomSheet_GeneratedInjector, HomeFragment_GeneratedInjector,
      AllSubAccountDetailsFragment_GeneratedInjector, ExtendValidityBottomDialog_GeneratedInjector,
      OffersFragment_GeneratedInjector, ATLOfferFragment_GeneratedInjector,
      BTLOffersFragment_GeneratedInjector, OfferSubscribeBottomSheet_GeneratedInjector,
      SubscribedOfferBottomSheet_GeneratedInjector, EvroToFragment_GeneratedInjector,
      FlexIntroBottomDialog_GeneratedInjector, DailyGiftRedeemDialog_GeneratedInjector,
      BraraviaFragment_GeneratedInjector, BraraviaGovernorateFragment_GeneratedInjector,
      BraraviaMerchantOffersFragment_GeneratedInjector, BraraviaSubFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector, RegisterFragment_GeneratedInjector,
      EditCCDialog_GeneratedInjector, ZainNearMeListStoreFragment_GeneratedInjector,
      ZainNearMeMapFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector,
      ForgetPasswordFragment_GeneratedInjector, ForgetPasswordHomeImpFragment_GeneratedInjector,
      ChangePasswordHomeImpFragment_GeneratedInjector, AddCcDialog_GeneratedInjector,
      RechargeByDialog_GeneratedInjector, SelectAmountDialog_GeneratedInjector,
      VoucherToElseFragment_GeneratedInjector, VoucherToMeFragment_GeneratedInjector,
      BarCodeFragmentScanner_GeneratedInjector, DigitsFragmentScanner_GeneratedInjector {
    // Seeded only through the inherited FragmentComponentBuilder contract.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Makes FragmentC a child of the installer and exposes its builder type.
   */
  @Module(
    subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * ActivityC installs FragmentCBuilderModule, so inside an activity component any request for
     * FragmentComponentBuilder gets FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent, PushMessagingService_GeneratedInjector {
    /**
     * Seeded only by the inherited ServiceComponentBuilder methods.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Makes ServiceC a child of the installer and exposes its builder type.
   */
  @Module(
    subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Component for a view hosted directly by an activity. It has no modules and no injectors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Seeded only by the inherited ViewComponentBuilder methods.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Makes ViewC a child of the installer and exposes its builder type.
   */
  @Module(
    subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * ActivityC installs this module and implements ViewComponentBuilderEntryPoint. A view whose
     * context leads to an activity therefore gets its ViewC builder through that entry point.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Subcomponent(
    modules = {
        app.profile.actions.ViewModelModule.class,
        app.activity.ViewModelModule.class,
        app.fragment.FragmentViewModelModule.class,
        app.services.ui.ViewModelBindingModule.class,
        app.services.ui.ViewModelBindingModule.class,
        FeedbackViewModel_HiltModules.BindsModule.class,
        app.hilt.ViewModelModule.class,
        app.activity.hilt.ViewModelHiltModule.class,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        app.fragment2.FragmentViewModelModule.class,
        app.activity2.ActivityViewModelModule.class,
        app.braravia.ui.ViewModelHiltModule.class,
        activity.ViewModelModule.class,
        app.ui.fragment.FragmentViewModelModule.class,
        app.nearme.NearMeViewModelModule.class,
        app.otp.OtpViewModelHiltModule.class,
        app.recharge.load.ViewModelModule.class,
        app.ui.activity.ActivityViewModelModule.class,
        app.register.ui.ViewModelHiltModule.class,
        RepositoryModule.class,
        app.injection.subaccount.ViewModelModule.class
    }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Seeded only by the inherited ViewModelComponentBuilder methods.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Makes ViewModelC a child of the installer and exposes its builder under Hilt's type.
   */
  @Module(
    subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * ActivityRetainedC installs this module, so within it ViewModelComponentBuilder resolves to
     * ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Seeded only by the inherited ViewWithFragmentComponentBuilder methods.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Makes ViewWithFragmentC a child of FragmentC, the component that installs this module, and
   * exposes its builder.
   */
  @Module(
    subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Resolved inside FragmentC, which installs this module: requests for
     * ViewWithFragmentComponentBuilder get ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
