/*
 * Fills the fields of the app's activities and hands out builders for fragment, view and view
 * model components, using the app-wide component and the retained component it was given. Most
 * inject methods first set the same base six fields (trackingManager, testingManager, clientUtils,
 * eventBus, autoCancelJob, configurationManager) and then add fields for that screen.
 * createEventTracker and createUserSessionRepository build new objects on every call, so each
 * injection gets its own tracker, repository and AutoCancelJob. Other values come from
 * singletonComponent's providers or from static provide methods on AppComponentImpl. Fragment and
 * view builders receive this component as a parent, while view model builders receive only the
 * app-wide and retained components.
 */
package org.valnovik.app;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import appcontext.ContextProvider;
import app.appinfo.AppInfo;
import app.cache.SessionCache;
import app.coroutines.AppDispatchers;
import app.maintenance.UserSessionRepository;
import app.session.SessionCleaner;
import kotlinx.coroutines.CoroutineDispatcher;
import app.tracking.AdjustTracker;
import app.tracking.EventTracker;
import app.tracking.FirebaseTracker;
import util.NullChecks;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Set;

import org.valnovik.app.extra.deeplink.DeeplinkActivity;
import org.valnovik.app.extra.eventbus.AutoCancelJob;
import org.valnovik.app.extra.utils.logs.LogsActivity;
import org.valnovik.app.extra.utils.logs.LogsHelper;
import org.valnovik.app.ui.LandingPageActivity;
import org.valnovik.app.ui.about.AboutActivity;
import org.valnovik.app.ui.card_scanner.CardScannerActivity;
import org.valnovik.app.ui.card_scanner.CardScannerAnalyzerActivity;
import org.valnovik.app.ui.common.viewmodels.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import org.valnovik.app.ui.credit.CreditInfoActivity;
import org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingActivity;
import org.valnovik.app.ui.dashboard.DashboardActivity;
import org.valnovik.app.ui.dashboard.home.subaccountdetails.SubAccountDetailsActivity;
import org.valnovik.app.ui.dashboard.offers.flex.FlexUpsellActivity;
import org.valnovik.app.ui.force_update.ForceUpdateActivity;
import org.valnovik.app.ui.gift.WelcomeGiftActivity;
import org.valnovik.app.ui.help_support.HelpSupportActivity;
import org.valnovik.app.ui.braravia.BraraviaActivity;
import org.valnovik.app.ui.braravia.details.BraraviaDetailActivity;
import org.valnovik.app.ui.braravia.history.HistoryVoucherActivity;
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailActivity;
import org.valnovik.app.ui.language.LanguageActivity;
import org.valnovik.app.ui.libraries.OpenSourceLibrariesActivity;
import org.valnovik.app.ui.login.LoginActivity;
import org.valnovik.app.ui.manage_cc.ManageCCActivity;
import org.valnovik.app.ui.messaging.InAppMsgActivity;
import org.valnovik.app.ui.nearme.ZainNearMeActivity;
import org.valnovik.app.ui.onboarding.OnboardingActivity;
import org.valnovik.app.ui.otp.OtpActivity;
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordActivity;
import org.valnovik.app.ui.profile.settings.SettingsActivity;
import org.valnovik.app.ui.profile.settings.biometeric.ActivityConfirmPassword;
import org.valnovik.app.ui.profile.settings.change_password.ChangePasswordActivity;
import org.valnovik.app.ui.profile.settings.deleteaccount.DeleteAccountActivity;
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionActivity;
import org.valnovik.app.ui.recharge.RechargeActivity;
import org.valnovik.app.ui.referral.ReferralActivity;
import org.valnovik.app.ui.services.ServiceCategoriesActivity;
import org.valnovik.app.ui.services.details.ServiceDetailActivity;
import org.valnovik.app.ui.services.list.ServiceListActivity;
import org.valnovik.app.ui.services.search.ServiceSearchActivity;
import org.valnovik.app.ui.splash.SplashActivity;
import org.valnovik.app.ui.video.VideoActivity;
import org.valnovik.app.ui.voucher.VoucherActivity;
import org.valnovik.app.ui.voucher.scanner.VoucherScannerActivity;

/**
 * Activity-scoped component: injects the activities and supplies the view model keys
 * and builders for fragments, views and view models.
 */
public final class ActivityComponent2 extends BaseApplication_HiltComponents.ActivityC {
  /**
   * Self-reference handed to the fragment and view builders so their components keep a link to
   * this activity component; the view model builders below are not given it.
   */
  public final ActivityComponent2 activityComponent = this;

  /**
   * App-wide component; every provider and static provide method used below is reached through it,
   * so a null value here makes the first inject or create call fail with NullPointerException.
   */
  public final AppComponentImpl singletonComponent;

  /**
   * Retained parent passed on to every child builder, including the view model builders, which get
   * only this and singletonComponent.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Only stores the two parents and fetches nothing, so each provider is first touched when an
   * inject or create method runs.
   */
  public ActivityComponent2(AppComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /** Builds the repository shared by the injected trackers and activities. */
  public final UserSessionRepository createUserSessionRepository() {
    // Builds a new repository on each call from four app-wide providers. createEventTracker also
    // calls this, so an activity's clientUtils and the repository inside its trackingManager are
    // two separate objects.
    return new UserSessionRepository(singletonComponent.userDataStoreProvider.get(), singletonComponent.memCacheProvider.get(), singletonComponent.appDataBaseProvider.get(), singletonComponent.utilsDataStoreManagerProvider.get());
  }

  /**
   * Assembles a new EventTracker on each call from the application context, a new FirebaseTracker,
   * a new AdjustTracker, the helper from logsHelperProvider and a new repository.
   */
  public final EventTracker createEventTracker() {
    // The tracker's own context is read straight from the module field, while FirebaseTracker gets
    // its context through ContextProvider.provideContext; both come from
    // singletonComponent.contextModule.
    Context context = singletonComponent.contextModule.applicationContext;
    NullChecks.checkNotNull(context);
    Context appContext = ContextProvider.provideContext(singletonComponent.contextModule);
    FirebaseTracker firebaseTracker = new FirebaseTracker(appContext);
    AdjustTracker adjustTracker = new AdjustTracker();
    LogsHelper logsHelper = singletonComponent.logsHelperProvider.get();
    // Built after both trackers; because it is new, it is a different object from the clientUtils
    // the inject methods assign.
    UserSessionRepository repository = createUserSessionRepository();
    return new EventTracker(context, firebaseTracker, adjustTracker, logsHelper, repository);
  }

  /**
   * Each call returns a new builder holding all three components, so the fragment component it
   * builds gets the same parents this component holds plus this component itself.
   */
  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }

  /**
   * Pairs the current key set with a new ViewModelCBuilder. Hilt's factory compares a requested
   * view model's class name with these keys to decide whether to create it through that builder.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The key set is rebuilt on every call; nothing in this class caches it.
    Set<String> viewModelKeys = getViewModelKeys();
    ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelCBuilder);
  }

  /**
   * Returns a new builder on each call with the same two parents as the one in
   * getHiltInternalFactoryFactory; neither builder is given this activity component.
   */
  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
  }

  /**
   * Returns fully qualified view model class names as an immutable set that keeps insertion order:
   * the six fixed entries first, then otherKeys in array order.
   */
  @Override
  public final Set<String> getViewModelKeys() {
    // One entry comes from FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()
    // instead of a literal. It sits at otherKeys[1], so it lands at keys[7], and since
    // ImmutableSet.copyOf rejects null elements that call must return a non-null string.
    String[] otherKeys = {"org.valnovik.app.ui.services.DigitalServicesViewModel",
        FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        "org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordViewModel",
        "org.valnovik.app.ui.help_support.HelpSupportViewModel",
        "org.valnovik.app.ui.dashboard.home.HomeViewModel",
        "org.valnovik.app.ui.braravia.details.BraraviaDetailViewModel",
        "org.valnovik.app.ui.braravia.governorate.BraraviaGovernorateViewModel",
        "org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailViewModel",
        "org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOffersViewModel",
        "org.valnovik.app.ui.braravia.sub.BraraviaSubViewModel", "org.valnovik.app.ui.braravia.BraraviaViewModel",
        "org.valnovik.app.ui.messaging.InAppMSGViewModel", "org.valnovik.app.ui.login.LoginBaseViewModel",
        "org.valnovik.app.ui.login.login.LoginViewModel", "org.valnovik.app.ui.manage_cc.ManageCCViewModel",
        "org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionViewModel",
        "org.valnovik.app.ui.nearme.NearMeViewModel",
        "org.valnovik.app.ui.dashboard.offers.sharedvm.OffersViewModel", "org.valnovik.app.ui.otp.OtpViewModel",
        "org.valnovik.app.ui.recharge.RechargeViewModel", "org.valnovik.app.ui.referral.ReferralViewModel",
        "org.valnovik.app.ui.login.register.RegisterViewModel",
        "org.valnovik.app.ui.profile.settings.SettingViewModel", "org.valnovik.app.ui.splash.SplashViewModel",
        "org.valnovik.app.ui.dashboard.home.subaccountdetails.SubAccountViewModel",
        "org.valnovik.app.ui.voucher.VoucherViewModel"};
    // The size is 6 fixed slots plus the 26 names in otherKeys. Adding or removing a name means
    // changing this size and the copy length together. A copy longer
    // than otherKeys throws ArrayIndexOutOfBoundsException.
    String[] keys = new String[32];
    // Slots 0 to 5 are filled by hand; the copy below starts at index 6 so it does not overwrite
    // them.
    keys[0] = "org.valnovik.app.ui.profile.changepassword.ChangePwdViewModel";
    keys[1] = "org.valnovik.app.ui.profile.settings.biometeric.CheckPWDViewModel";
    keys[2] = "org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingViewModel";
    keys[3] = "org.valnovik.app.ui.credit.CreditInfoViewModel";
    keys[4] = "org.valnovik.app.ui.gift.daily.DailyGiftViewModel";
    keys[5] = "org.valnovik.app.ui.profile.settings.deleteaccount.DeleteAccViewModel";
    // Copies otherKeys[i] into keys[i + 6]: otherKeys[0], DigitalServicesViewModel, lands at
    // keys[6], and otherKeys[25], VoucherViewModel, lands at keys[31], the last of the 32 slots.
    System.arraycopy(otherKeys, 0, keys, 6, 26);
    // copyOf keeps first-seen order and drops repeats, so a name listed twice yields fewer than 32
    // keys. A slot left null, for example after the array grows without the copy growing with it,
    // makes copyOf throw NullPointerException.
    return ImmutableSet.copyOf(keys);
  }

  /**
   * Sets the base six fields, starting with a new tracker, then adds generatorUid, appInfo and the
   * default dispatcher as extraDependency.
   */
  @Override
  public final void injectAboutActivity(AboutActivity aboutActivity) {
    aboutActivity.trackingManager = createEventTracker();
    aboutActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    aboutActivity.clientUtils = createUserSessionRepository();
    aboutActivity.eventBus = singletonComponent.eventBusProvider.get();
    // Each injection creates its own AutoCancelJob, so injecting the same activity again replaces
    // the previous job object.
    aboutActivity.autoCancelJob = new AutoCancelJob();
    aboutActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    aboutActivity.generatorUid = AppComponentImpl.provideGeneratorUid(singletonComponent);
    aboutActivity.appInfo = singletonComponent.appInfoProvider.get();
    // The dispatcher is read from a static field on AppDispatchers rather than from a component
    // provider, so the activity gets the same object as any other code that reads that field.
    CoroutineDispatcher dispatchers = AppDispatchers.defaultProvider;
    NullChecks.checkNotNull(dispatchers);
    aboutActivity.extraDependency = dispatchers;
  }

  /**
   * Base six plus biometricUtil, taken from the static provideBiometricStorage call with
   * singletonComponent; DeleteAccountActivity and SettingsActivity get it the same way.
   */
  @Override
  public final void injectActivityConfirmPassword(ActivityConfirmPassword activityConfirmPassword) {
    activityConfirmPassword.trackingManager = createEventTracker();
    activityConfirmPassword.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    activityConfirmPassword.clientUtils = createUserSessionRepository();
    activityConfirmPassword.eventBus = singletonComponent.eventBusProvider.get();
    activityConfirmPassword.autoCancelJob = new AutoCancelJob();
    activityConfirmPassword.configurationManager = singletonComponent.configurationManagerProvider.get();
    activityConfirmPassword.biometricUtil = AppComponentImpl.provideBiometricStorage(singletonComponent);
  }

  /**
   * Only the base six fields are set, and the tracker and repository made here are new objects for
   * this scanner activity.
   */
  @Override
  public final void injectCardScannerActivity(CardScannerActivity cardScannerActivity) {
    cardScannerActivity.trackingManager = createEventTracker();
    cardScannerActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    cardScannerActivity.clientUtils = createUserSessionRepository();
    cardScannerActivity.eventBus = singletonComponent.eventBusProvider.get();
    cardScannerActivity.autoCancelJob = new AutoCancelJob();
    cardScannerActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Same base set as CardScannerActivity; the two activities share no tracker, repository or
   * AutoCancelJob, since each injection creates its own.
   */
  @Override
  public final void injectCardScannerAnalyzerActivity(
      CardScannerAnalyzerActivity cardScannerAnalyzerActivity) {
    cardScannerAnalyzerActivity.trackingManager = createEventTracker();
    cardScannerAnalyzerActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    cardScannerAnalyzerActivity.clientUtils = createUserSessionRepository();
    cardScannerAnalyzerActivity.eventBus = singletonComponent.eventBusProvider.get();
    cardScannerAnalyzerActivity.autoCancelJob = new AutoCancelJob();
    cardScannerAnalyzerActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six fields only. createEventTracker runs first, so it builds one repository before the
   * clientUtils line builds a second.
   */
  @Override
  public final void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
    changePasswordActivity.trackingManager = createEventTracker();
    changePasswordActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    changePasswordActivity.clientUtils = createUserSessionRepository();
    changePasswordActivity.eventBus = singletonComponent.eventBusProvider.get();
    changePasswordActivity.autoCancelJob = new AutoCancelJob();
    changePasswordActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six fields only; eventBus and configurationManager come from singletonComponent's
   * providers, not from anything held by this activity component.
   */
  @Override
  public final void injectCreditBalanceSharingActivity(
      CreditBalanceSharingActivity creditBalanceSharingActivity) {
    creditBalanceSharingActivity.trackingManager = createEventTracker();
    creditBalanceSharingActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    creditBalanceSharingActivity.clientUtils = createUserSessionRepository();
    creditBalanceSharingActivity.eventBus = singletonComponent.eventBusProvider.get();
    creditBalanceSharingActivity.autoCancelJob = new AutoCancelJob();
    creditBalanceSharingActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six fields only; testingManager comes from a static provide method on AppComponentImpl
   * that takes singletonComponent as its argument.
   */
  @Override
  public final void injectCreditInfoActivity(CreditInfoActivity creditInfoActivity) {
    creditInfoActivity.trackingManager = createEventTracker();
    creditInfoActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    creditInfoActivity.clientUtils = createUserSessionRepository();
    creditInfoActivity.eventBus = singletonComponent.eventBusProvider.get();
    creditInfoActivity.autoCancelJob = new AutoCancelJob();
    creditInfoActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six plus memory cache, deeplink gateway, utils data store manager and feedback manager,
   * all from singletonComponent providers.
   */
  @Override
  public final void injectDashboardActivity(DashboardActivity dashboardActivity) {
    dashboardActivity.trackingManager = createEventTracker();
    dashboardActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    dashboardActivity.clientUtils = createUserSessionRepository();
    dashboardActivity.eventBus = singletonComponent.eventBusProvider.get();
    dashboardActivity.autoCancelJob = new AutoCancelJob();
    dashboardActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    dashboardActivity.memCache = singletonComponent.memCacheProvider.get();
    dashboardActivity.deeplinkGateway = singletonComponent.deeplinkGatewayProvider.get();
    // utilsDataStoreManagerProvider is also one of the four sources of every repository built by
    // createUserSessionRepository.
    dashboardActivity.utilsDataStoreManager = singletonComponent.utilsDataStoreManagerProvider.get();
    dashboardActivity.feedbackManager = singletonComponent.feedbackManagerProvider.get();
  }

  /**
   * Base six plus deeplinkGateway; the Dashboard, InAppMsg, LandingPage, ManageSubscription,
   * Settings, Splash and Voucher activities read the same provider.
   */
  @Override
  public final void injectDeeplinkActivity(DeeplinkActivity deeplinkActivity) {
    deeplinkActivity.trackingManager = createEventTracker();
    deeplinkActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    deeplinkActivity.clientUtils = createUserSessionRepository();
    deeplinkActivity.eventBus = singletonComponent.eventBusProvider.get();
    deeplinkActivity.autoCancelJob = new AutoCancelJob();
    deeplinkActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    deeplinkActivity.deeplinkGateway = singletonComponent.deeplinkGatewayProvider.get();
  }

  /**
   * Same extra field as ActivityConfirmPassword: biometricUtil from provideBiometricStorage, set
   * after the base six.
   */
  @Override
  public final void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity) {
    deleteAccountActivity.trackingManager = createEventTracker();
    deleteAccountActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    deleteAccountActivity.clientUtils = createUserSessionRepository();
    deleteAccountActivity.eventBus = singletonComponent.eventBusProvider.get();
    deleteAccountActivity.autoCancelJob = new AutoCancelJob();
    deleteAccountActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    deleteAccountActivity.biometricUtil = AppComponentImpl.provideBiometricStorage(singletonComponent);
  }

  /**
   * Base six fields only; no field specific to this screen is set.
   */
  @Override
  public final void injectFlexUpsellActivity(FlexUpsellActivity flexUpsellActivity) {
    flexUpsellActivity.trackingManager = createEventTracker();
    flexUpsellActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    flexUpsellActivity.clientUtils = createUserSessionRepository();
    flexUpsellActivity.eventBus = singletonComponent.eventBusProvider.get();
    flexUpsellActivity.autoCancelJob = new AutoCancelJob();
    flexUpsellActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six fields only, each tracker and job new for this activity.
   */
  @Override
  public final void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity) {
    forceUpdateActivity.trackingManager = createEventTracker();
    forceUpdateActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    forceUpdateActivity.clientUtils = createUserSessionRepository();
    forceUpdateActivity.eventBus = singletonComponent.eventBusProvider.get();
    forceUpdateActivity.autoCancelJob = new AutoCancelJob();
    forceUpdateActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six fields only.
   */
  @Override
  public final void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity) {
    forgetPasswordActivity.trackingManager = createEventTracker();
    forgetPasswordActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    forgetPasswordActivity.clientUtils = createUserSessionRepository();
    forgetPasswordActivity.eventBus = singletonComponent.eventBusProvider.get();
    forgetPasswordActivity.autoCancelJob = new AutoCancelJob();
    forgetPasswordActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  @Override
  public final void injectHelpSupportActivity(HelpSupportActivity helpSupportActivity) {
    helpSupportActivity.trackingManager = createEventTracker();
    helpSupportActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    helpSupportActivity.clientUtils = createUserSessionRepository();
    helpSupportActivity.eventBus = singletonComponent.eventBusProvider.get();
    helpSupportActivity.autoCancelJob = new AutoCancelJob();
    helpSupportActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    AppComponentImpl.provideGeneratorUid(singletonComponent);
    AppInfo appInfo = singletonComponent.appInfoProvider.get();
    NullChecks.checkNotNull(AppDispatchers.defaultProvider);
  }

  /**
   * Base six fields only, taken from the same sources as the other voucher activities.
   */
  @Override
  public final void injectHistoryVoucherActivity(HistoryVoucherActivity historyVoucherActivity) {
    historyVoucherActivity.trackingManager = createEventTracker();
    historyVoucherActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    historyVoucherActivity.clientUtils = createUserSessionRepository();
    historyVoucherActivity.eventBus = singletonComponent.eventBusProvider.get();
    historyVoucherActivity.autoCancelJob = new AutoCancelJob();
    historyVoucherActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six fields only; the detail and merchant offer detail activities below add a memory cache
   * on top of this set.
   */
  @Override
  public final void injectBraraviaActivity(BraraviaActivity braraviaActivity) {
    braraviaActivity.trackingManager = createEventTracker();
    braraviaActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    braraviaActivity.clientUtils = createUserSessionRepository();
    braraviaActivity.eventBus = singletonComponent.eventBusProvider.get();
    braraviaActivity.autoCancelJob = new AutoCancelJob();
    braraviaActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six plus memoryCache from memCacheProvider, the same provider that feeds
   * createUserSessionRepository and the memCache fields of other activities.
   */
  @Override
  public final void injectBraraviaDetailActivity(BraraviaDetailActivity braraviaDetailActivity) {
    braraviaDetailActivity.trackingManager = createEventTracker();
    braraviaDetailActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    braraviaDetailActivity.clientUtils = createUserSessionRepository();
    braraviaDetailActivity.eventBus = singletonComponent.eventBusProvider.get();
    braraviaDetailActivity.autoCancelJob = new AutoCancelJob();
    braraviaDetailActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    braraviaDetailActivity.memoryCache = singletonComponent.memCacheProvider.get();
  }

  /**
   * Same set as BraraviaDetailActivity: base six plus memoryCache.
   */
  @Override
  public final void injectBraraviaMerchantOfferDetailActivity(
      BraraviaMerchantOfferDetailActivity braraviaMerchantOfferDetailActivity) {
    braraviaMerchantOfferDetailActivity.trackingManager = createEventTracker();
    braraviaMerchantOfferDetailActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    braraviaMerchantOfferDetailActivity.clientUtils = createUserSessionRepository();
    braraviaMerchantOfferDetailActivity.eventBus = singletonComponent.eventBusProvider.get();
    braraviaMerchantOfferDetailActivity.autoCancelJob = new AutoCancelJob();
    braraviaMerchantOfferDetailActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    braraviaMerchantOfferDetailActivity.memoryCache = singletonComponent.memCacheProvider.get();
  }

  /**
   * Base six plus memCache and deeplinkGateway, the same pair ManageSubscriptionActivity receives.
   */
  @Override
  public final void injectInAppMsgActivity(InAppMsgActivity inAppMsgActivity) {
    inAppMsgActivity.trackingManager = createEventTracker();
    inAppMsgActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    inAppMsgActivity.clientUtils = createUserSessionRepository();
    inAppMsgActivity.eventBus = singletonComponent.eventBusProvider.get();
    inAppMsgActivity.autoCancelJob = new AutoCancelJob();
    inAppMsgActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    inAppMsgActivity.memCache = singletonComponent.memCacheProvider.get();
    inAppMsgActivity.deeplinkGateway = singletonComponent.deeplinkGatewayProvider.get();
  }

  /**
   * Base six, then appInfo, deeplinkGateway and a new SessionCleaner as sessionLogsHelper.
   */
  @Override
  public final void injectLandingPageActivity(LandingPageActivity landingPageActivity) {
    landingPageActivity.trackingManager = createEventTracker();
    landingPageActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    landingPageActivity.clientUtils = createUserSessionRepository();
    landingPageActivity.eventBus = singletonComponent.eventBusProvider.get();
    landingPageActivity.autoCancelJob = new AutoCancelJob();
    landingPageActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    SessionCache memCache = singletonComponent.memCacheProvider.get();
    landingPageActivity.appInfo = singletonComponent.appInfoProvider.get();
    landingPageActivity.deeplinkGateway = singletonComponent.deeplinkGatewayProvider.get();
    // The SessionCleaner is built on each injection from the provided context and
    // memCacheProvider, the same construction SettingsActivity uses for settingsTracker.
    landingPageActivity.sessionLogsHelper = new SessionCleaner(ContextProvider.provideContext(singletonComponent.contextModule), singletonComponent.memCacheProvider.get());
  }

  /**
   * Base six plus appInfo, from the same provider AboutActivity, LandingPageActivity and
   * SettingsActivity read.
   */
  @Override
  public final void injectLanguageActivity(LanguageActivity languageActivity) {
    languageActivity.trackingManager = createEventTracker();
    languageActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    languageActivity.clientUtils = createUserSessionRepository();
    languageActivity.eventBus = singletonComponent.eventBusProvider.get();
    languageActivity.autoCancelJob = new AutoCancelJob();
    languageActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    languageActivity.appInfo = singletonComponent.appInfoProvider.get();
  }

  /**
   * Base six plus utilsDataStoreManager, the provider that also goes into each repository this
   * class builds.
   */
  @Override
  public final void injectLoginActivity(LoginActivity loginActivity) {
    loginActivity.trackingManager = createEventTracker();
    loginActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    loginActivity.clientUtils = createUserSessionRepository();
    loginActivity.eventBus = singletonComponent.eventBusProvider.get();
    loginActivity.autoCancelJob = new AutoCancelJob();
    loginActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    loginActivity.utilsDataStoreManager = singletonComponent.utilsDataStoreManagerProvider.get();
  }

  /**
   * Base six plus logsHelper from logsHelperProvider, the same provider createEventTracker passes
   * into each EventTracker.
   */
  @Override
  public final void injectLogsActivity(LogsActivity logsActivity) {
    logsActivity.trackingManager = createEventTracker();
    logsActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    logsActivity.clientUtils = createUserSessionRepository();
    logsActivity.eventBus = singletonComponent.eventBusProvider.get();
    logsActivity.autoCancelJob = new AutoCancelJob();
    logsActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    logsActivity.logsHelper = singletonComponent.logsHelperProvider.get();
  }

  /**
   * Base six fields only.
   */
  @Override
  public final void injectManageCCActivity(ManageCCActivity manageCCActivity) {
    manageCCActivity.trackingManager = createEventTracker();
    manageCCActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    manageCCActivity.clientUtils = createUserSessionRepository();
    manageCCActivity.eventBus = singletonComponent.eventBusProvider.get();
    manageCCActivity.autoCancelJob = new AutoCancelJob();
    manageCCActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six plus memCache and deeplinkGateway, matching InAppMsgActivity.
   */
  @Override
  public final void injectManageSubscriptionActivity(
      ManageSubscriptionActivity manageSubscriptionActivity) {
    manageSubscriptionActivity.trackingManager = createEventTracker();
    manageSubscriptionActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    manageSubscriptionActivity.clientUtils = createUserSessionRepository();
    manageSubscriptionActivity.eventBus = singletonComponent.eventBusProvider.get();
    manageSubscriptionActivity.autoCancelJob = new AutoCancelJob();
    manageSubscriptionActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    manageSubscriptionActivity.memCache = singletonComponent.memCacheProvider.get();
    manageSubscriptionActivity.deeplinkGateway = singletonComponent.deeplinkGatewayProvider.get();
  }

  /**
   * Base six fields only.
   */
  @Override
  public final void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    onboardingActivity.trackingManager = createEventTracker();
    onboardingActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    onboardingActivity.clientUtils = createUserSessionRepository();
    onboardingActivity.eventBus = singletonComponent.eventBusProvider.get();
    onboardingActivity.autoCancelJob = new AutoCancelJob();
    onboardingActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six plus moshi from moshiProvider; no other activity here is given that provider.
   */
  @Override
  public final void injectOpenSourceLibrariesActivity(
      OpenSourceLibrariesActivity openSourceLibrariesActivity) {
    openSourceLibrariesActivity.trackingManager = createEventTracker();
    openSourceLibrariesActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    openSourceLibrariesActivity.clientUtils = createUserSessionRepository();
    openSourceLibrariesActivity.eventBus = singletonComponent.eventBusProvider.get();
    openSourceLibrariesActivity.autoCancelJob = new AutoCancelJob();
    openSourceLibrariesActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    openSourceLibrariesActivity.moshi = singletonComponent.moshiProvider.get();
  }

  /**
   * Base six fields only.
   */
  @Override
  public final void injectOtpActivity(OtpActivity otpActivity) {
    otpActivity.trackingManager = createEventTracker();
    otpActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    otpActivity.clientUtils = createUserSessionRepository();
    otpActivity.eventBus = singletonComponent.eventBusProvider.get();
    otpActivity.autoCancelJob = new AutoCancelJob();
    otpActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six plus gatewayPayment from the static provideRemoteDataSource call and feedbackManager
   * from the provider DashboardActivity also uses.
   */
  @Override
  public final void injectRechargeActivity(RechargeActivity rechargeActivity) {
    rechargeActivity.trackingManager = createEventTracker();
    rechargeActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    rechargeActivity.clientUtils = createUserSessionRepository();
    rechargeActivity.eventBus = singletonComponent.eventBusProvider.get();
    rechargeActivity.autoCancelJob = new AutoCancelJob();
    rechargeActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    rechargeActivity.gatewayPayment = AppComponentImpl.provideRemoteDataSource(singletonComponent);
    rechargeActivity.feedbackManager = singletonComponent.feedbackManagerProvider.get();
  }

  @Override
  public final void injectReferralActivity(ReferralActivity referralActivity) {
    createUserSessionRepository();
  }

  /**
   * The four service activities (categories, detail, list, search) get only the base six fields,
   * each with its own tracker, repository and AutoCancelJob.
   */
  @Override
  public final void injectServiceCategoriesActivity(ServiceCategoriesActivity serviceCategoriesActivity) {
    serviceCategoriesActivity.trackingManager = createEventTracker();
    serviceCategoriesActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    serviceCategoriesActivity.clientUtils = createUserSessionRepository();
    serviceCategoriesActivity.eventBus = singletonComponent.eventBusProvider.get();
    serviceCategoriesActivity.autoCancelJob = new AutoCancelJob();
    serviceCategoriesActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six fields only, as for ServiceCategoriesActivity.
   */
  @Override
  public final void injectServiceDetailActivity(ServiceDetailActivity serviceDetailActivity) {
    serviceDetailActivity.trackingManager = createEventTracker();
    serviceDetailActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    serviceDetailActivity.clientUtils = createUserSessionRepository();
    serviceDetailActivity.eventBus = singletonComponent.eventBusProvider.get();
    serviceDetailActivity.autoCancelJob = new AutoCancelJob();
    serviceDetailActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six fields only, as for the other service activities.
   */
  @Override
  public final void injectServiceListActivity(ServiceListActivity serviceListActivity) {
    serviceListActivity.trackingManager = createEventTracker();
    serviceListActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    serviceListActivity.clientUtils = createUserSessionRepository();
    serviceListActivity.eventBus = singletonComponent.eventBusProvider.get();
    serviceListActivity.autoCancelJob = new AutoCancelJob();
    serviceListActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six fields only, as for the other service activities.
   */
  @Override
  public final void injectServiceSearchActivity(ServiceSearchActivity serviceSearchActivity) {
    serviceSearchActivity.trackingManager = createEventTracker();
    serviceSearchActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    serviceSearchActivity.clientUtils = createUserSessionRepository();
    serviceSearchActivity.eventBus = singletonComponent.eventBusProvider.get();
    serviceSearchActivity.autoCancelJob = new AutoCancelJob();
    serviceSearchActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six plus five screen-specific fields, the most of any method here: memCache, appInfo,
   * biometricUtil, deeplinkGateway and settingsTracker.
   */
  @Override
  public final void injectSettingsActivity(SettingsActivity settingsActivity) {
    settingsActivity.trackingManager = createEventTracker();
    settingsActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    settingsActivity.clientUtils = createUserSessionRepository();
    settingsActivity.eventBus = singletonComponent.eventBusProvider.get();
    settingsActivity.autoCancelJob = new AutoCancelJob();
    settingsActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    settingsActivity.memCache = singletonComponent.memCacheProvider.get();
    settingsActivity.appInfo = singletonComponent.appInfoProvider.get();
    settingsActivity.biometricUtil = AppComponentImpl.provideBiometricStorage(singletonComponent);
    settingsActivity.deeplinkGateway = singletonComponent.deeplinkGatewayProvider.get();
    // settingsTracker is a new SessionCleaner built like LandingPageActivity's sessionLogsHelper;
    // memCacheProvider is read twice in this method, once for memCache and once for the cleaner.
    settingsActivity.settingsTracker = new SessionCleaner(ContextProvider.provideContext(singletonComponent.contextModule), singletonComponent.memCacheProvider.get());
  }

  /**
   * Base six plus deeplinkGateway and appSettingsRepository.
   */
  @Override
  public final void injectSplashActivity(SplashActivity splashActivity) {
    splashActivity.trackingManager = createEventTracker();
    splashActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    splashActivity.clientUtils = createUserSessionRepository();
    splashActivity.eventBus = singletonComponent.eventBusProvider.get();
    splashActivity.autoCancelJob = new AutoCancelJob();
    splashActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    splashActivity.deeplinkGateway = singletonComponent.deeplinkGatewayProvider.get();
    // appSettingsRepository is filled from memCacheProvider, the same source as the memCache
    // fields elsewhere in this class.
    splashActivity.appSettingsRepository = singletonComponent.memCacheProvider.get();
  }

  /**
   * Base six plus memCache from memCacheProvider.
   */
  @Override
  public final void injectSubAccountDetailsActivity(
      SubAccountDetailsActivity subAccountDetailsActivity) {
    subAccountDetailsActivity.trackingManager = createEventTracker();
    subAccountDetailsActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    subAccountDetailsActivity.clientUtils = createUserSessionRepository();
    subAccountDetailsActivity.eventBus = singletonComponent.eventBusProvider.get();
    subAccountDetailsActivity.autoCancelJob = new AutoCancelJob();
    subAccountDetailsActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    subAccountDetailsActivity.memCache = singletonComponent.memCacheProvider.get();
  }

  /**
   * Base six fields only.
   */
  @Override
  public final void injectVideoActivity(VideoActivity videoActivity) {
    videoActivity.trackingManager = createEventTracker();
    videoActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    videoActivity.clientUtils = createUserSessionRepository();
    videoActivity.eventBus = singletonComponent.eventBusProvider.get();
    videoActivity.autoCancelJob = new AutoCancelJob();
    videoActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six plus deeplinkGateway.
   */
  @Override
  public final void injectVoucherActivity(VoucherActivity voucherActivity) {
    voucherActivity.trackingManager = createEventTracker();
    voucherActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    voucherActivity.clientUtils = createUserSessionRepository();
    voucherActivity.eventBus = singletonComponent.eventBusProvider.get();
    voucherActivity.autoCancelJob = new AutoCancelJob();
    voucherActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
    voucherActivity.deeplinkGateway = singletonComponent.deeplinkGatewayProvider.get();
  }

  /**
   * Base six fields only, like the other scanner activities.
   */
  @Override
  public final void injectVoucherScannerActivity(VoucherScannerActivity voucherScannerActivity) {
    voucherScannerActivity.trackingManager = createEventTracker();
    voucherScannerActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    voucherScannerActivity.clientUtils = createUserSessionRepository();
    voucherScannerActivity.eventBus = singletonComponent.eventBusProvider.get();
    voucherScannerActivity.autoCancelJob = new AutoCancelJob();
    voucherScannerActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six fields only.
   */
  @Override
  public final void injectWelcomeGiftActivity(WelcomeGiftActivity welcomeGiftActivity) {
    welcomeGiftActivity.trackingManager = createEventTracker();
    welcomeGiftActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    welcomeGiftActivity.clientUtils = createUserSessionRepository();
    welcomeGiftActivity.eventBus = singletonComponent.eventBusProvider.get();
    welcomeGiftActivity.autoCancelJob = new AutoCancelJob();
    welcomeGiftActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * Base six fields only.
   */
  @Override
  public final void injectZainNearMeActivity(ZainNearMeActivity zainNearMeActivity) {
    zainNearMeActivity.trackingManager = createEventTracker();
    zainNearMeActivity.testingManager = AppComponentImpl.provideTestingManager(singletonComponent);
    zainNearMeActivity.clientUtils = createUserSessionRepository();
    zainNearMeActivity.eventBus = singletonComponent.eventBusProvider.get();
    zainNearMeActivity.autoCancelJob = new AutoCancelJob();
    zainNearMeActivity.configurationManager = singletonComponent.configurationManagerProvider.get();
  }

  /**
   * New builder on each call holding all three components, like fragmentComponentBuilder, so view
   * components get this activity component while view model components do not.
   */
  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    return new ViewCBuilder(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
