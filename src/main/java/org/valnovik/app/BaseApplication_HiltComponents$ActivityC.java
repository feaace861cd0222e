package org.valnovik.app;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import org.valnovik.app.extra.deeplink.DeeplinkActivity_GeneratedInjector;
import org.valnovik.app.extra.utils.logs.LogsActivity_GeneratedInjector;
import org.valnovik.app.ui.LandingPageActivity_GeneratedInjector;
import org.valnovik.app.ui.about.AboutActivity_GeneratedInjector;
import org.valnovik.app.ui.card_scanner.CardScannerActivity_GeneratedInjector;
import org.valnovik.app.ui.card_scanner.CardScannerAnalyzerActivity_GeneratedInjector;
import org.valnovik.app.ui.credit.CreditInfoActivity_GeneratedInjector;
import org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingActivity_GeneratedInjector;
import org.valnovik.app.ui.dashboard.DashboardActivity_GeneratedInjector;
import org.valnovik.app.ui.dashboard.home.subaccountdetails.SubAccountDetailsActivity_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.flex.FlexUpsellActivity_GeneratedInjector;
import org.valnovik.app.ui.force_update.ForceUpdateActivity_GeneratedInjector;
import org.valnovik.app.ui.gift.WelcomeGiftActivity_GeneratedInjector;
import org.valnovik.app.ui.help_support.HelpSupportActivity_GeneratedInjector;
import org.valnovik.app.ui.braravia.BraraviaActivity_GeneratedInjector;
import org.valnovik.app.ui.braravia.details.BraraviaDetailActivity_GeneratedInjector;
import org.valnovik.app.ui.braravia.history.HistoryVoucherActivity_GeneratedInjector;
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailActivity_GeneratedInjector;
import org.valnovik.app.ui.language.LanguageActivity_GeneratedInjector;
import org.valnovik.app.ui.libraries.OpenSourceLibrariesActivity_GeneratedInjector;
import org.valnovik.app.ui.login.LoginActivity_GeneratedInjector;
import org.valnovik.app.ui.manage_cc.ManageCCActivity_GeneratedInjector;
import org.valnovik.app.ui.messaging.InAppMsgActivity_GeneratedInjector;
import org.valnovik.app.ui.nearme.ZainNearMeActivity_GeneratedInjector;
import org.valnovik.app.ui.onboarding.OnboardingActivity_GeneratedInjector;
import org.valnovik.app.ui.otp.OtpActivity_GeneratedInjector;
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordActivity_GeneratedInjector;
import org.valnovik.app.ui.profile.settings.SettingsActivity_GeneratedInjector;
import org.valnovik.app.ui.profile.settings.biometeric.ActivityConfirmPassword_GeneratedInjector;
import org.valnovik.app.ui.profile.settings.change_password.ChangePasswordActivity_GeneratedInjector;
import org.valnovik.app.ui.profile.settings.deleteaccount.DeleteAccountActivity_GeneratedInjector;
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionActivity_GeneratedInjector;
import org.valnovik.app.ui.recharge.RechargeActivity_GeneratedInjector;
import org.valnovik.app.ui.referral.ReferralActivity_GeneratedInjector;
import org.valnovik.app.ui.services.ServiceCategoriesActivity_GeneratedInjector;
import org.valnovik.app.ui.services.details.ServiceDetailActivity_GeneratedInjector;
import org.valnovik.app.ui.services.list.ServiceListActivity_GeneratedInjector;
import org.valnovik.app.ui.services.search.ServiceSearchActivity_GeneratedInjector;
import org.valnovik.app.ui.splash.SplashActivity_GeneratedInjector;
import org.valnovik.app.ui.video.VideoActivity_GeneratedInjector;
import org.valnovik.app.ui.voucher.VoucherActivity_GeneratedInjector;
import org.valnovik.app.ui.voucher.scanner.VoucherScannerActivity_GeneratedInjector;

@Subcomponent(
  modules = {
      BaseApplication_HiltComponents$FragmentCBuilderModule.class,
      BaseApplication_HiltComponents$ViewCBuilderModule.class,
      appdi.ActivityModule.class,
      dagger.hilt.android.internal.lifecycle.b_2.class
  }
)
@ActivityScoped
public abstract class BaseApplication_HiltComponents$ActivityC implements ActivityComponent,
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
