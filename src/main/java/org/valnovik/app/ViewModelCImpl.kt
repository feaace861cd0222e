/*
 * Wires the app's screens to their repositories and use cases for one view-model-scoped
 * Dagger/Hilt component. The constructor creates one SwitchingProvider per id. The thirteen
 * repository providers are wrapped in DoubleCheck, so each repository is built once per
 * ViewModelCImpl and then reused. The 32 view model providers build a fresh object on every get().
 * getHiltViewModelMap exposes only the view model providers, keyed by class name. A get() on one
 * of them runs the matching branch of SwitchingProvider.get, which pulls repositories through the
 * memoized providers, wraps them in new use cases, sets the view model's coroutine dispatcher, and
 * relies on companion helpers for use cases that several screens share.
 */
package org.valnovik.app

import androidx.lifecycle.ViewModel
import app.auth.UserAuthService
import app.balance.BillDetailsUseCase as BalanceAmountUseCase
import app.balance.BalanceUseCase
import app.balance.VoucherRechargeUseCase
import app.network.BalanceService
import checks.NullChecks
import com.google.common.collect.ImmutableMap
import app.coroutines.AppDispatchers
import dagger.internal.DoubleCheck
import app.dashboard.flow.DashboardBannersUseCase
import app.dashboard.flow.DashboardMessageUseCase
import app.dashboard.DashboardApiProvider
import app.domain.dmart.GetDmartStatusUseCase
import app.network.api.DmartApiProvider
import app.comparators.SubAccountFilter
import offers2.DailyGiftUseCase
import app.network.api2.BraraviaApiService
import javax.inject.Provider
import app.merchant.CheckBraraviaEligibilityUseCase
import app.merchant.GetGovernoratesUseCase
import app.merchant.GetMerchantDetailUseCase
import app.merchant.GetMerchantsUseCase
import app.merchant.RedeemOfferUseCase as RedeemMerchantOfferUseCase
import app.merchant.ReportMerchantUseCase
import app.merchant.RevealVoucherUseCase
import app.merchant.VoucherHistoryUseCase
import app.nearme2.StoreNearMeUseCase
import app.nearme.api.NearMeApiProvider
import dashboard.DashboardUseCase
import dashboard.DeleteNotificationUseCase
import dashboard.GetNotificationsDetailsUseCase
import dashboard.GetNotificationsUseCase
import dashboard.ReadNotificationUseCase
import app.numbers.usecase.CreditTransferUseCase
import app.numbers.usecase.ExtendValidityUseCase
import app.numbers.usecase.PreRegisterStatusUseCase
import app.numbers.usecase.SubAccountsUseCase
import app.numbers.usecase.ValidityOptionsUseCase
import numbers.NumbersApiProvider
import app.offers.AtlOffersUseCase
import app.offers.BtlOffersUseCase
import app.offers.ElectronicBillUseCase
import app.offers.FlexLimitUseCase
import app.offers.EvroToUseCase
import app.offers.FlexUpsellUseCase
import app.offers.AtlOffersUseCase2 as OffersUseCase
import app.offers.RedeemOfferUseCase
import app.offers.SubscribeOfferUseCase
import app.offers.UnsubscribeOfferUseCase
import offersapi.OffersServiceProvider
import org.valnovik.app.domain.repo.AuthRepo
import org.valnovik.app.domain.repo.BalanceRepo
import org.valnovik.app.domain.repo.DashboardRepo
import org.valnovik.app.domain.repo.DmartRepo
import org.valnovik.app.domain.repo.BraraviaRepo
import org.valnovik.app.domain.repo.NearMeRepo
import org.valnovik.app.domain.repo.NumbersRepo
import org.valnovik.app.domain.repo.OTPRepo
import org.valnovik.app.domain.repo.OfferRepo
import org.valnovik.app.domain.repo.ReferralRepo
import org.valnovik.app.domain.repo.ServiceRepo
import org.valnovik.app.domain.repo.SlideshowRepo
import org.valnovik.app.domain.repo.UserRepo
import org.valnovik.app.ui.common.viewmodels.FeedbackViewModel_Factory
import org.valnovik.app.ui.credit.CreditInfoViewModel
import org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingViewModel
import org.valnovik.app.ui.dashboard.home.HomeViewModel
import org.valnovik.app.ui.dashboard.home.subaccountdetails.SubAccountViewModel
import org.valnovik.app.ui.dashboard.offers.sharedvm.OffersViewModel
import org.valnovik.app.ui.gift.daily.DailyGiftViewModel
import org.valnovik.app.ui.help_support.HelpSupportViewModel
import org.valnovik.app.ui.braravia.BraraviaViewModel
import org.valnovik.app.ui.braravia.details.BraraviaDetailViewModel
import org.valnovik.app.ui.braravia.governorate.BraraviaGovernorateViewModel
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailViewModel
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOffersViewModel
import org.valnovik.app.ui.braravia.sub.BraraviaSubViewModel
import org.valnovik.app.ui.login.LoginBaseViewModel
import org.valnovik.app.ui.login.login.LoginViewModel
import org.valnovik.app.ui.login.register.RegisterViewModel
import org.valnovik.app.ui.manage_cc.ManageCCViewModel
import org.valnovik.app.ui.messaging.InAppMSGViewModel
import org.valnovik.app.ui.nearme.NearMeViewModel
import org.valnovik.app.ui.otp.OtpViewModel
import org.valnovik.app.ui.profile.changepassword.ChangePwdViewModel
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordViewModel
import org.valnovik.app.ui.profile.settings.SettingViewModel
import org.valnovik.app.ui.profile.settings.biometeric.CheckPWDViewModel
import org.valnovik.app.ui.profile.settings.deleteaccount.DeleteAccViewModel
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionViewModel
import org.valnovik.app.ui.recharge.RechargeViewModel
import org.valnovik.app.ui.referral.ReferralViewModel
import org.valnovik.app.ui.services.DigitalServicesViewModel
import org.valnovik.app.ui.splash.SplashViewModel
import org.valnovik.app.ui.voucher.VoucherViewModel
import otp.ConfirmOtpUseCase
import otp.RequestOtpUseCase
import otp2.OtpRepository
import app.referral.NewInstallUseCase
import app.referral.ReferralCountUseCase
import app.referral2.ReferralApiProvider
import app.repo.impl.AuthRepositoryImpl
import app.repo.impl.BalanceRepoImpl
import app.repo.impl.DashboardRepoImpl
import app.repo.impl.DmartRepoImpl
import app.repo.impl.BraraviaRepoImpl
import app.repo.impl.NearMeRepoImpl
import app.repo.impl.NumbersRepoImpl
import app.repo.impl.OffersRepositoryImpl
import app.repo.impl.OtpRepoImpl
import app.repo.impl.ReferralRepoImpl
import app.repo.impl.ServiceRepoImpl
import app.repo.impl.SlideshowRepoImpl
import app.repo.impl.UserRepoImpl
import app.service.ServiceFlowUseCase
import digitalservice.DigitalServiceApiProvider
import app.signup.SignUpUseCase
import app.slideshow.SlideshowFlowSource as SlideshowUseCase
import app.flex.FlexApiProvider
import subscriptions.SubscriptionsUseCase
import app.usecase.DeleteUserUseCase
import app.usecase.FeedbackUseCase
import app.usecase.GetUserUseCase
import app.usecase.LogoutUseCase
import app.usecase.ResetPwdUseCase
import app.usecase.SignInUseCase
import app.usecase.UpdateProfileUseCase
import app.usecase.UserRemoteUseCase as UserUseCase
import app.usecase.ValidatePwdUseCase

/**
 * Holds one provider per repository or view model. singletonCImpl is kept as a property because
 * the SwitchingProvider branches reach app-wide objects through it: the Retrofit providers,
 * caches, database, configuration manager and token service. Repositories obtained here are shared
 * only among objects built through the same ViewModelCImpl instance, and another instance builds
 * its own set.
 */
class ViewModelCImpl(
  val singletonCImpl: AppComponentImpl,
  activityRetainedComponentImpl: ActivityRetainedComponentImpl
) : BaseApplication_HiltComponents.ViewModelC() {
  /**
   * Memoized, id 1. Feeds ResetPwdUseCase for the change-password and OTP screens, SignInUseCase
   * for login and SignUpUseCase for OTP, so all of them work on one AuthRepositoryImpl.
   */
  val authRepoProvider: Provider<AuthRepo>

  /**
   * Not memoized, id 0. Every get() returns a new ChangePwdViewModel. This holds for every view
   * model provider in this class, so keeping one instance across calls is up to whoever stores the
   * result.
   */
  val changePwdViewModelProvider: SwitchingProvider<ViewModel>

  /**
   * Memoized, id 3. Backs provideUserUseCase and the use cases built directly by the
   * check-password, delete-account, feedback, offers, referral, settings and splash branches.
   */
  val userRepoProvider: Provider<UserRepo>

  val checkPwdViewModelProvider: SwitchingProvider<ViewModel>

  /**
   * Memoized, id 5. Reached through provideBalanceUseCase and provideBalanceAmountUseCase, and
   * directly by the voucher branch for VoucherRechargeUseCase.
   */
  val balanceRepoProvider: Provider<BalanceRepo>

  /**
   * Memoized, id 6. Used for credit transfer, for pre-registration status (forgot password and
   * register), for sub-accounts, and for the two validity use cases on the home screen.
   */
  val numbersRepoProvider: Provider<NumbersRepo>

  val creditBalanceSharingViewModelProvider: SwitchingProvider<ViewModel>

  /**
   * Memoized, id 8. Every offer, subscription, daily gift, electronic bill, redeem and flex use
   * case in this class wraps this one instance, including those made by the companion subscribe
   * and unsubscribe helpers.
   */
  val offerRepoProvider: Provider<OfferRepo>

  val creditInfoViewModelProvider: SwitchingProvider<ViewModel>

  val dailyGiftViewModelProvider: SwitchingProvider<ViewModel>

  val deleteAccViewModelProvider: SwitchingProvider<ViewModel>

  /**
   * Memoized, id 12. Used only by the digital services branch.
   */
  val serviceRepoProvider: Provider<ServiceRepo>

  val digitalServicesViewModelProvider: SwitchingProvider<ViewModel>

  val feedbackViewModelProvider: SwitchingProvider<ViewModel>

  val forgetPasswordViewModelProvider: SwitchingProvider<ViewModel>

  val helpSupportViewModelProvider: SwitchingProvider<ViewModel>

  /**
   * Memoized, id 17. Shared by the home screen's message, banner and notification use cases and by
   * the four use cases of the in-app message screen.
   */
  val dashboardRepoProvider: Provider<DashboardRepo>

  /**
   * Memoized, id 18. Reached only through provideSlideshowUseCase, which the home, offers and
   * settings branches call.
   */
  val slideshowRepoProvider: Provider<SlideshowRepo>

  /**
   * Memoized, id 19. The only repository here built on cmsRetrofitProvider instead of
   * remoteRetrofitProvider. It is used by the home and login-base branches.
   */
  val dmartRepoProvider: Provider<DmartRepo>

  /**
   * Id 16 builds the HomeViewModel, which has the most constructor arguments of any view model in
   * this class. A first get() on a fresh ViewModelCImpl can therefore set off several repository
   * builds.
   */
  val homeViewModelProvider: SwitchingProvider<ViewModel>

  /**
   * Memoized, id 21. All six Braravia view model branches (ids 20 and 22 to 26) wrap this one
   * instance, however many times a branch calls get().
   */
  val braraviaRepoProvider: Provider<BraraviaRepo>

  val braraviaDetailViewModelProvider: SwitchingProvider<ViewModel>

  val braraviaGovernorateViewModelProvider: SwitchingProvider<ViewModel>

  val braraviaMerchantOfferDetailViewModelProvider: SwitchingProvider<ViewModel>

  val braraviaMerchantOffersViewModelProvider: SwitchingProvider<ViewModel>

  val braraviaSubViewModelProvider: SwitchingProvider<ViewModel>

  val braraviaViewModelProvider: SwitchingProvider<ViewModel>

  val inAppMsgViewModelProvider: SwitchingProvider<ViewModel>

  val loginBaseViewModelProvider: SwitchingProvider<ViewModel>

  val loginViewModelProvider: SwitchingProvider<ViewModel>

  val manageCCViewModelProvider: SwitchingProvider<ViewModel>

  val manageSubscriptionViewModelProvider: SwitchingProvider<ViewModel>

  /**
   * Memoized, id 33. Used only by the near-me branch.
   */
  val nearMeRepoProvider: Provider<NearMeRepo>

  val nearMeViewModelProvider: SwitchingProvider<ViewModel>

  val offersViewModelProvider: SwitchingProvider<ViewModel>

  /**
   * Memoized, id 36. Backs both the request and the confirm OTP use cases of the OTP screen.
   */
  val otpRepoProvider: Provider<OTPRepo>

  val otpViewModelProvider: SwitchingProvider<ViewModel>

  val rechargeViewModelProvider: SwitchingProvider<ViewModel>

  /**
   * Memoized, id 39. Shared by the referral screen's ReferralCountUseCase and the splash screen's
   * NewInstallUseCase.
   */
  val referralRepoProvider: Provider<ReferralRepo>

  val referralViewModelProvider: SwitchingProvider<ViewModel>

  val registerViewModelProvider: SwitchingProvider<ViewModel>

  val settingViewModelProvider: SwitchingProvider<ViewModel>

  val splashViewModelProvider: SwitchingProvider<ViewModel>

  val subAccountViewModelProvider: SwitchingProvider<ViewModel>

  val voucherViewModelProvider: SwitchingProvider<ViewModel>

  /**
   * Only assigns providers. Each repository provider is placed just ahead of the first view model
   * provider that reads it, but no get() runs here, so the order of assignment does not change
   * what gets built. Each SwitchingProvider receives this before construction finishes. No get()
   * may run until the constructor has returned, or a branch would read a provider field that is
   * not yet assigned.
   */
  init {
    // DoubleCheck.provider memoizes. The first get() builds AuthRepositoryImpl through id 1, and
    // later calls return that same object. It uses double-checked locking, so concurrent first
    // calls still end with a single instance.
    this.authRepoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 1))
    // Left unwrapped, so each get() builds a new ChangePwdViewModel. Only the repository providers
    // in this block go through DoubleCheck.
    this.changePwdViewModelProvider = SwitchingProvider(singletonCImpl, this, 0)
    this.userRepoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 3))
    this.checkPwdViewModelProvider = SwitchingProvider(singletonCImpl, this, 2)
    this.balanceRepoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 5))
    this.numbersRepoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 6))
    this.creditBalanceSharingViewModelProvider = SwitchingProvider(singletonCImpl, this, 4)
    this.offerRepoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 8))
    this.creditInfoViewModelProvider = SwitchingProvider(singletonCImpl, this, 7)
    this.dailyGiftViewModelProvider = SwitchingProvider(singletonCImpl, this, 9)
    this.deleteAccViewModelProvider = SwitchingProvider(singletonCImpl, this, 10)
    this.serviceRepoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 12))
    this.digitalServicesViewModelProvider = SwitchingProvider(singletonCImpl, this, 11)
    this.feedbackViewModelProvider = SwitchingProvider(singletonCImpl, this, 13)
    this.forgetPasswordViewModelProvider = SwitchingProvider(singletonCImpl, this, 14)
    this.helpSupportViewModelProvider = SwitchingProvider(singletonCImpl, this, 15)
    this.dashboardRepoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 17))
    this.slideshowRepoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 18))
    this.dmartRepoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 19))
    this.homeViewModelProvider = SwitchingProvider(singletonCImpl, this, 16)
    this.braraviaRepoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 21))
    this.braraviaDetailViewModelProvider = SwitchingProvider(singletonCImpl, this, 20)
    this.braraviaGovernorateViewModelProvider = SwitchingProvider(singletonCImpl, this, 22)
    this.braraviaMerchantOfferDetailViewModelProvider = SwitchingProvider(singletonCImpl, this, 23)
    this.braraviaMerchantOffersViewModelProvider = SwitchingProvider(singletonCImpl, this, 24)
    this.braraviaSubViewModelProvider = SwitchingProvider(singletonCImpl, this, 25)
    this.braraviaViewModelProvider = SwitchingProvider(singletonCImpl, this, 26)
    this.inAppMsgViewModelProvider = SwitchingProvider(singletonCImpl, this, 27)
    this.loginBaseViewModelProvider = SwitchingProvider(singletonCImpl, this, 28)
    this.loginViewModelProvider = SwitchingProvider(singletonCImpl, this, 29)
    this.manageCCViewModelProvider = SwitchingProvider(singletonCImpl, this, 30)
    this.manageSubscriptionViewModelProvider = SwitchingProvider(singletonCImpl, this, 31)
    this.nearMeRepoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 33))
    this.nearMeViewModelProvider = SwitchingProvider(singletonCImpl, this, 32)
    this.offersViewModelProvider = SwitchingProvider(singletonCImpl, this, 34)
    this.otpRepoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 36))
    this.otpViewModelProvider = SwitchingProvider(singletonCImpl, this, 35)
    this.rechargeViewModelProvider = SwitchingProvider(singletonCImpl, this, 37)
    this.referralRepoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 39))
    this.referralViewModelProvider = SwitchingProvider(singletonCImpl, this, 38)
    this.registerViewModelProvider = SwitchingProvider(singletonCImpl, this, 40)
    this.settingViewModelProvider = SwitchingProvider(singletonCImpl, this, 41)
    this.splashViewModelProvider = SwitchingProvider(singletonCImpl, this, 42)
    this.subAccountViewModelProvider = SwitchingProvider(singletonCImpl, this, 43)
    this.voucherViewModelProvider = SwitchingProvider(singletonCImpl, this, 44)
  }

  /**
   * Maps each view model's fully qualified class name to its provider. Hilt's view model factory
   * looks a requested class up by that name, so a key that differs from the real class name leaves
   * that view model unreachable. ImmutableMap's build() throws on a duplicate key. The expected
   * size of 32 matches the 32 put calls below; it only presizes the builder, so adding an entry
   * without raising it still works. Repository providers are not entered, so only view models can
   * be requested this way.
   */
  override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
      ImmutableMap.builderWithExpectedSize<String, Provider<ViewModel>>(32).apply {
    put("org.valnovik.app.ui.profile.changepassword.ChangePwdViewModel", changePwdViewModelProvider)
    put("org.valnovik.app.ui.profile.settings.biometeric.CheckPWDViewModel", checkPwdViewModelProvider)
    put("org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingViewModel",
        creditBalanceSharingViewModelProvider)
    put("org.valnovik.app.ui.credit.CreditInfoViewModel", creditInfoViewModelProvider)
    put("org.valnovik.app.ui.gift.daily.DailyGiftViewModel", dailyGiftViewModelProvider)
    put("org.valnovik.app.ui.profile.settings.deleteaccount.DeleteAccViewModel",
        deleteAccViewModelProvider)
    put("org.valnovik.app.ui.services.DigitalServicesViewModel", digitalServicesViewModelProvider)
    // The key names FeedbackViewModel, while id 13 creates it through
    // FeedbackViewModel_Factory.newInstance rather than a direct constructor call.
    put("org.valnovik.app.ui.common.viewmodels.FeedbackViewModel", feedbackViewModelProvider)
    put("org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordViewModel",
        forgetPasswordViewModelProvider)
    put("org.valnovik.app.ui.help_support.HelpSupportViewModel", helpSupportViewModelProvider)
    put("org.valnovik.app.ui.dashboard.home.HomeViewModel", homeViewModelProvider)
    put("org.valnovik.app.ui.braravia.details.BraraviaDetailViewModel",
        braraviaDetailViewModelProvider)
    put("org.valnovik.app.ui.braravia.governorate.BraraviaGovernorateViewModel",
        braraviaGovernorateViewModelProvider)
    put("org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailViewModel",
        braraviaMerchantOfferDetailViewModelProvider)
    put("org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOffersViewModel",
        braraviaMerchantOffersViewModelProvider)
    put("org.valnovik.app.ui.braravia.sub.BraraviaSubViewModel", braraviaSubViewModelProvider)
    put("org.valnovik.app.ui.braravia.BraraviaViewModel", braraviaViewModelProvider)
    put("org.valnovik.app.ui.messaging.InAppMSGViewModel", inAppMsgViewModelProvider)
    put("org.valnovik.app.ui.login.LoginBaseViewModel", loginBaseViewModelProvider)
    put("org.valnovik.app.ui.login.login.LoginViewModel", loginViewModelProvider)
    put("org.valnovik.app.ui.manage_cc.ManageCCViewModel", manageCCViewModelProvider)
    put("org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionViewModel",
        manageSubscriptionViewModelProvider)
    put("org.valnovik.app.ui.nearme.NearMeViewModel", nearMeViewModelProvider)
    put("org.valnovik.app.ui.dashboard.offers.sharedvm.OffersViewModel",
        offersViewModelProvider)
    put("org.valnovik.app.ui.otp.OtpViewModel", otpViewModelProvider)
    put("org.valnovik.app.ui.recharge.RechargeViewModel", rechargeViewModelProvider)
    put("org.valnovik.app.ui.referral.ReferralViewModel", referralViewModelProvider)
    put("org.valnovik.app.ui.login.register.RegisterViewModel", registerViewModelProvider)
    put("org.valnovik.app.ui.profile.settings.SettingViewModel", settingViewModelProvider)
    put("org.valnovik.app.ui.splash.SplashViewModel", splashViewModelProvider)
    put("org.valnovik.app.ui.dashboard.home.subaccountdetails.SubAccountViewModel",
        subAccountViewModelProvider)
    put("org.valnovik.app.ui.voucher.VoucherViewModel", voucherViewModelProvider)
  }.build()

  companion object {
    // Called by the credit-balance-sharing (4), home (16), recharge (37) and voucher (44)
    // branches. The first call on a fresh ViewModelCImpl also sets off construction of
    // BalanceRepoImpl through id 5.
    @JvmStatic
    fun provideBalanceUseCase(viewModelCImpl: ViewModelCImpl): BalanceUseCase {
      val balanceRepo = viewModelCImpl.balanceRepoProvider.get()
      // The dispatcher is read from AppDispatchers on every call rather than cached, and it is
      // checked before it reaches the use case. Every helper and branch below follows the same
      // pattern.
      val dispatcher = AppDispatchers.dispatcher
      NullChecks.checkNotNull(dispatcher)
      return BalanceUseCase(balanceRepo, dispatcher)
    }

    // Used by six view model branches (ids 4, 16, 30, 31, 37 and 41). UserUseCase is the import
    // alias for UserRemoteUseCase, and each call wraps the shared UserRepoImpl.
    @JvmStatic
    fun provideUserUseCase(viewModelCImpl: ViewModelCImpl): UserUseCase {
      val userRepo = viewModelCImpl.userRepoProvider.get()
      val dispatcher = AppDispatchers.dispatcher
      NullChecks.checkNotNull(dispatcher)
      return UserUseCase(userRepo, dispatcher)
    }

    // Unlike its neighbours, this helper has no provide prefix. It is called by ids 7, 31 and 34,
    // the same three branches that call provideUnsubscribeOfferUseCase, so in those view models
    // both use cases wrap the same OffersRepositoryImpl.
    @JvmStatic
    fun subscribeOfferUseCase(viewModelCImpl: ViewModelCImpl): SubscribeOfferUseCase {
      val offerRepo = viewModelCImpl.offerRepoProvider.get()
      val dispatcher = AppDispatchers.dispatcher
      NullChecks.checkNotNull(dispatcher)
      return SubscribeOfferUseCase(offerRepo, dispatcher)
    }

    @JvmStatic
    fun provideUnsubscribeOfferUseCase(viewModelCImpl: ViewModelCImpl): UnsubscribeOfferUseCase {
      val offerRepo = viewModelCImpl.offerRepoProvider.get()
      val dispatcher = AppDispatchers.dispatcher
      NullChecks.checkNotNull(dispatcher)
      return UnsubscribeOfferUseCase(offerRepo, dispatcher)
    }

    // BalanceAmountUseCase is the import alias for BillDetailsUseCase. It and
    // provideBalanceUseCase wrap the same memoized BalanceRepoImpl. Callers are ids 16, 37 and 44.
    @JvmStatic
    fun provideBalanceAmountUseCase(viewModelCImpl: ViewModelCImpl): BalanceAmountUseCase {
      val balanceRepo = viewModelCImpl.balanceRepoProvider.get()
      val dispatcher = AppDispatchers.dispatcher
      NullChecks.checkNotNull(dispatcher)
      return BalanceAmountUseCase(balanceRepo, dispatcher)
    }

    // SlideshowUseCase is the import alias for SlideshowFlowSource. This helper is the only path
    // to slideshowRepoProvider in this class, and its callers are the home, offers and settings
    // branches.
    @JvmStatic
    fun provideSlideshowUseCase(viewModelCImpl: ViewModelCImpl): SlideshowUseCase {
      val slideshowRepo = viewModelCImpl.slideshowRepoProvider.get()
      val dispatcher = AppDispatchers.dispatcher
      NullChecks.checkNotNull(dispatcher)
      return SlideshowUseCase(slideshowRepo, dispatcher)
    }
  }

  // Builds the repository or view model bound to the given id.
  class SwitchingProvider<T : Any>(
    val singletonCImpl: AppComponentImpl,
    val viewModelCImpl: ViewModelCImpl,
    val id: Int
  ) : Provider<T> {
    /**
     * Dispatches on id on each call and caches nothing itself; memoization comes only from the
     * DoubleCheck wrappers set up in init. Repository ids (1, 3, 5, 6, 8, 12, 17, 18, 19, 21, 33,
     * 36, 39) build an implementation from app-wide objects, and the rest build a view model. The
     * final as T is unchecked because of erasure, so pairing an id with the wrong T fails only
     * where the caller uses the result. Ids outside 0 to 44 throw AssertionError carrying the id.
     */
    override fun `get`(): T =
        when (id) {
      // The dispatcher goes into ResetPwdUseCase and onto the view model. It is assigned after the
      // constructor returns, so ChangePwdViewModel's constructor and init blocks run before
      // coroutineDispatcher is set. The same order holds in every view model branch.
      0 -> {
        val authRepo = viewModelCImpl.authRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val resetPwdUseCase = ResetPwdUseCase(authRepo, dispatcher)
        val viewModel = ChangePwdViewModel(resetPwdUseCase)
        NullChecks.checkNotNull(dispatcher)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // viewModelCImpl.singletonCImpl and this provider's own singletonCImpl are the same
      // AppComponentImpl, because init passes the same object for both. The two access paths mixed
      // in this branch and the others therefore reach the same providers.
      1 -> {
        val retrofit = viewModelCImpl.singletonCImpl.remoteRetrofitProvider.get()
        val userAuthService = UserAuthService(retrofit)
        val userDataStore = singletonCImpl.userDataStoreProvider.get()
        val memCache = singletonCImpl.memCacheProvider.get()
        // The token service comes from AppComponentImpl's static helper. Each repository branch
        // calls that helper on its own.
        val tokenService = AppComponentImpl.provideTokenService(singletonCImpl)
        val context = singletonCImpl.contextModule.context
        NullChecks.checkNotNull(context)
        AuthRepositoryImpl(userAuthService, userDataStore, memCache, tokenService, context) as T
      }
      // The validation use case wraps the memoized UserRepoImpl from id 3, so password checks go
      // through the same repository object as the other user screens built by this ViewModelCImpl.
      2 -> {
        val userRepo = viewModelCImpl.userRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val validatePwdUseCase = ValidatePwdUseCase(userRepo, dispatcher)
        val viewModel = CheckPWDViewModel(validatePwdUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // UserRepoImpl combines the user DAO from the app database, checked before use, with a new
      // UserAuthService over the remote Retrofit, the token service, the context and Moshi. When
      // reached through userRepoProvider, this branch runs once per ViewModelCImpl.
      3 -> {
        val appDataBase = singletonCImpl.appDataBaseProvider.get()
        val userDao = appDataBase.getUserDao()
        NullChecks.checkNotNull(userDao)
        val retrofit = viewModelCImpl.singletonCImpl.remoteRetrofitProvider.get()
        // Ids 1, 3 and 16 each construct their own UserAuthService from the remote Retrofit. The
        // auth repository, the user repository and HomeViewModel therefore do not share that
        // object.
        val userAuthService = UserAuthService(retrofit)
        val tokenService = AppComponentImpl.provideTokenService(singletonCImpl)
        val context = singletonCImpl.contextModule.context
        NullChecks.checkNotNull(context)
        val moshi = singletonCImpl.moshiProvider.get()
        UserRepoImpl(userDao, userAuthService, tokenService, context, moshi) as T
      }
      // Three use cases over three repositories: the balance and user use cases come through the
      // companion helpers, and the numbers repository is used directly for CreditTransferUseCase.
      // On a ViewModelCImpl that has not used them yet, one get() here can build ids 5, 3 and 6.
      4 -> {
        val balanceUseCase = ViewModelCImpl.provideBalanceUseCase(viewModelCImpl)
        val userUseCase = ViewModelCImpl.provideUserUseCase(viewModelCImpl)
        val numbersRepo = viewModelCImpl.numbersRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val creditTransferUseCase = CreditTransferUseCase(numbersRepo, dispatcher)
        val viewModel =
            CreditBalanceSharingViewModel(balanceUseCase, userUseCase, creditTransferUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // BalanceRepoImpl is the only repository here that is given both the memory cache and a DAO
      // directly. It also receives BalanceService over the remote Retrofit, the token service, the
      // context and Moshi.
      5 -> {
        val retrofit = viewModelCImpl.singletonCImpl.remoteRetrofitProvider.get()
        val balanceService = BalanceService(retrofit)
        val tokenService = AppComponentImpl.provideTokenService(singletonCImpl)
        val context = singletonCImpl.contextModule.context
        NullChecks.checkNotNull(context)
        val moshi = singletonCImpl.moshiProvider.get()
        val memCache = singletonCImpl.memCacheProvider.get()
        val appDataBase = singletonCImpl.appDataBaseProvider.get()
        val balanceDao = appDataBase.getBalanceDao()
        NullChecks.checkNotNull(balanceDao)
        BalanceRepoImpl(balanceService, tokenService, context, moshi, memCache, balanceDao) as T
      }
      // A SubAccountFilter is built here from the memory cache and the logs helper and handed to
      // NumbersRepoImpl, along with the main repository from AppComponentImpl's static helper.
      // Since id 6 is memoized, one filter exists per ViewModelCImpl.
      6 -> {
        val retrofit = viewModelCImpl.singletonCImpl.remoteRetrofitProvider.get()
        val numbersService = NumbersApiProvider(retrofit)
        val tokenService = AppComponentImpl.provideTokenService(singletonCImpl)
        val mainRepository = AppComponentImpl.provideMainRepository(singletonCImpl)
        val memCache = viewModelCImpl.singletonCImpl.memCacheProvider.get()
        val logsHelper = viewModelCImpl.singletonCImpl.logsHelperProvider.get()
        val subAccountFilter = SubAccountFilter(memCache, logsHelper)
        NumbersRepoImpl(numbersService, tokenService, mainRepository, subAccountFilter) as T
      }
      // offerRepoProvider.get() is called twice in this branch and once inside each of the two
      // companion helpers. All four calls return the one OffersRepositoryImpl, so the four use
      // cases of CreditInfoViewModel share it.
      7 -> {
        val offerRepo = viewModelCImpl.offerRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val electronicBillUseCase = ElectronicBillUseCase(offerRepo, dispatcher)
        val subscribeOfferUseCase = ViewModelCImpl.subscribeOfferUseCase(viewModelCImpl)
        val unsubscribeOfferUseCase = ViewModelCImpl.provideUnsubscribeOfferUseCase(viewModelCImpl)
        val atlOffersUseCase = AtlOffersUseCase(viewModelCImpl.offerRepoProvider.get(), dispatcher)
        val viewModel = CreditInfoViewModel(electronicBillUseCase, subscribeOfferUseCase,
            unsubscribeOfferUseCase, atlOffersUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // Built from OffersServiceProvider over the remote Retrofit, the token service, the main
      // repository and the logs helper. No cache or DAO is passed in.
      8 -> {
        val retrofit = viewModelCImpl.singletonCImpl.remoteRetrofitProvider.get()
        val offersService = OffersServiceProvider(retrofit)
        val tokenService = AppComponentImpl.provideTokenService(singletonCImpl)
        val mainRepository = AppComponentImpl.provideMainRepository(singletonCImpl)
        val logsHelper = singletonCImpl.logsHelperProvider.get()
        OffersRepositoryImpl(offersService, tokenService, mainRepository, logsHelper) as T
      }
      // DailyGiftUseCase wraps the same OffersRepositoryImpl that the offers, credit info and
      // subscription screens use.
      9 -> {
        val offerRepo = viewModelCImpl.offerRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val dailyGiftUseCase = DailyGiftUseCase(offerRepo, dispatcher)
        val viewModel = DailyGiftViewModel(dailyGiftUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // DeleteUserUseCase shares UserRepoImpl with the other user-related screens built through
      // this ViewModelCImpl.
      10 -> {
        val userRepo = viewModelCImpl.userRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val deleteUserUseCase = DeleteUserUseCase(userRepo, dispatcher)
        val viewModel = DeleteAccViewModel(deleteUserUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      11 -> {
        val serviceRepo = viewModelCImpl.serviceRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val serviceFlowUseCase = ServiceFlowUseCase(serviceRepo, dispatcher)
        val viewModel = DigitalServicesViewModel(serviceFlowUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // ServiceRepoImpl, SlideshowRepoImpl and NearMeRepoImpl take the token service first.
      // DmartRepoImpl, BraraviaRepoImpl, OtpRepoImpl and ReferralRepoImpl take it last. Keep that
      // order in mind when changing a constructor.
      12 -> {
        val tokenService = AppComponentImpl.provideTokenService(singletonCImpl)
        val retrofit = viewModelCImpl.singletonCImpl.remoteRetrofitProvider.get()
        val serviceApiProvider = DigitalServiceApiProvider(retrofit)
        ServiceRepoImpl(tokenService, serviceApiProvider) as T
      }
      // FeedbackViewModel is created through FeedbackViewModel_Factory.newInstance with a
      // FeedbackUseCase built inline over UserRepoImpl. Afterwards it is treated like every other
      // view model, with coroutineDispatcher set once construction is done.
      13 -> {
        val userRepo = viewModelCImpl.userRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val viewModel = FeedbackViewModel_Factory.newInstance(FeedbackUseCase(userRepo, dispatcher))
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // Forgot-password receives PreRegisterStatusUseCase, the same use case type that
      // RegisterViewModel (id 40) gets. Each screen gets its own use case instance, but both wrap
      // the one NumbersRepoImpl.
      14 -> {
        val numbersRepo = viewModelCImpl.numbersRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val preRegisterStatusUseCase = PreRegisterStatusUseCase(numbersRepo, dispatcher)
        val viewModel = ForgetPasswordViewModel(preRegisterStatusUseCase)
        NullChecks.checkNotNull(dispatcher)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // HelpSupportViewModel takes no constructor arguments. The dispatcher is its only injected
      // value, so this branch never sets off a repository build.
      15 -> {
        val viewModel = HelpSupportViewModel()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // HomeViewModel takes fifteen arguments drawn from seven repositories (user, offer, balance,
      // numbers, dashboard, slideshow and dmart), plus a new UserAuthService and the memory cache.
      // On a fresh ViewModelCImpl the first get() here can build all seven repositories, each
      // once. The repeated provider calls later in this branch return those existing instances.
      16 -> {
        val retrofit = viewModelCImpl.singletonCImpl.remoteRetrofitProvider.get()
        val userAuthService = UserAuthService(retrofit)
        val userUseCase = ViewModelCImpl.provideUserUseCase(viewModelCImpl)
        val offerRepo = viewModelCImpl.offerRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val redeemOfferUseCase = RedeemOfferUseCase(offerRepo, dispatcher)
        val balanceUseCase = ViewModelCImpl.provideBalanceUseCase(viewModelCImpl)
        val numbersRepo = viewModelCImpl.numbersRepoProvider.get()
        NullChecks.checkNotNull(dispatcher)
        val subAccountsUseCase = SubAccountsUseCase(numbersRepo, dispatcher)
        val dashboardMessageUseCase =
            DashboardMessageUseCase(viewModelCImpl.dashboardRepoProvider.get(), dispatcher)
        val dashboardBannersUseCase =
            DashboardBannersUseCase(viewModelCImpl.dashboardRepoProvider.get(), dispatcher)
        val balanceAmountUseCase = ViewModelCImpl.provideBalanceAmountUseCase(viewModelCImpl)
        val getNotificationsUseCase =
            GetNotificationsUseCase(viewModelCImpl.dashboardRepoProvider.get(), dispatcher)
        val extendValidityUseCase =
            ExtendValidityUseCase(viewModelCImpl.numbersRepoProvider.get(), dispatcher)
        // HomeViewModel receives the memory cache directly, in addition to the repositories that
        // were given it in ids 1, 5 and 6.
        val memCache = singletonCImpl.memCacheProvider.get()
        val validityOptionsUseCase =
            ValidityOptionsUseCase(viewModelCImpl.numbersRepoProvider.get(), dispatcher)
        // flexOfferRepo is the same OffersRepositoryImpl as offerRepo above; a separate variable
        // is all that differs.
        val flexOfferRepo = viewModelCImpl.offerRepoProvider.get()
        NullChecks.checkNotNull(dispatcher)
        val flexLimitUseCase = FlexLimitUseCase(flexOfferRepo, dispatcher)
        val slideshowUseCase = ViewModelCImpl.provideSlideshowUseCase(viewModelCImpl)
        val dmartRepo = viewModelCImpl.dmartRepoProvider.get()
        NullChecks.checkNotNull(dispatcher)
        val dmartStatusUseCase = GetDmartStatusUseCase(dmartRepo, dispatcher)
        val viewModel = HomeViewModel(userAuthService, userUseCase, redeemOfferUseCase,
            balanceUseCase, subAccountsUseCase, dashboardMessageUseCase, dashboardBannersUseCase,
            balanceAmountUseCase, getNotificationsUseCase, extendValidityUseCase, memCache,
            validityOptionsUseCase, flexLimitUseCase, slideshowUseCase, dmartStatusUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // DashboardRepoImpl is the only repository here that is given appInfo. It also gets the
      // token service, the main repository, DashboardApiProvider over the remote Retrofit, and the
      // logs helper.
      17 -> {
        val tokenService = AppComponentImpl.provideTokenService(singletonCImpl)
        val mainRepository = AppComponentImpl.provideMainRepository(singletonCImpl)
        val retrofit = viewModelCImpl.singletonCImpl.remoteRetrofitProvider.get()
        val dashboardApiProvider = DashboardApiProvider(retrofit)
        val appInfo = singletonCImpl.appInfoProvider.get()
        val logsHelper = singletonCImpl.logsHelperProvider.get()
        DashboardRepoImpl(tokenService, mainRepository, dashboardApiProvider, appInfo, logsHelper)
            as T
      }
      // SlideshowRepoImpl is built over FlexApiProvider, so a change to FlexApiProvider also
      // reaches this repository and, through provideSlideshowUseCase, the home, offers and
      // settings screens.
      18 -> {
        val tokenService = AppComponentImpl.provideTokenService(singletonCImpl)
        val retrofit = viewModelCImpl.singletonCImpl.remoteRetrofitProvider.get()
        val slideshowApiProvider = FlexApiProvider(retrofit)
        SlideshowRepoImpl(tokenService, slideshowApiProvider) as T
      }
      // Reads cmsRetrofitProvider, so DmartApiProvider talks through a different Retrofit provider
      // from every other repository built in this class.
      19 -> {
        val retrofit = viewModelCImpl.singletonCImpl.cmsRetrofitProvider.get()
        val dmartApiProvider = DmartApiProvider(retrofit)
        val tokenService = AppComponentImpl.provideTokenService(singletonCImpl)
        DmartRepoImpl(dmartApiProvider, tokenService) as T
      }
      // The detail screen combines voucher history, merchant detail and voucher reveal.
      // RevealVoucherUseCase is built again for id 24 and GetMerchantDetailUseCase again for id
      // 23, each time as a new instance over the same repository.
      20 -> {
        val braraviaRepo = viewModelCImpl.braraviaRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val voucherHistoryUseCase = VoucherHistoryUseCase(braraviaRepo, dispatcher)
        // Same instance as braraviaRepo, returned again by the memoized provider. The same holds
        // for revealRepo below.
        val detailRepo = viewModelCImpl.braraviaRepoProvider.get()
        NullChecks.checkNotNull(dispatcher)
        val getMerchantDetailUseCase = GetMerchantDetailUseCase(detailRepo, dispatcher)
        val revealRepo = viewModelCImpl.braraviaRepoProvider.get()
        NullChecks.checkNotNull(dispatcher)
        val revealVoucherUseCase = RevealVoucherUseCase(revealRepo, dispatcher)
        val viewModel =
            BraraviaDetailViewModel(voucherHistoryUseCase, getMerchantDetailUseCase, revealVoucherUseCase)
        NullChecks.checkNotNull(dispatcher)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // BraraviaRepoImpl receives only BraraviaApiService over the remote Retrofit and the token
      // service.
      21 -> {
        val retrofit = viewModelCImpl.singletonCImpl.remoteRetrofitProvider.get()
        val braraviaApiService = BraraviaApiService(retrofit)
        val tokenService = AppComponentImpl.provideTokenService(singletonCImpl)
        BraraviaRepoImpl(braraviaApiService, tokenService) as T
      }
      // This is the only branch that builds GetGovernoratesUseCase.
      22 -> {
        val braraviaRepo = viewModelCImpl.braraviaRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val getGovernoratesUseCase = GetGovernoratesUseCase(braraviaRepo, dispatcher)
        val viewModel = BraraviaGovernorateViewModel(getGovernoratesUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      23 -> {
        val braraviaRepo = viewModelCImpl.braraviaRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val getMerchantDetailUseCase = GetMerchantDetailUseCase(braraviaRepo, dispatcher)
        // Same repository instance as braraviaRepo; the three use cases for this screen all wrap
        // it.
        val redeemRepo = viewModelCImpl.braraviaRepoProvider.get()
        NullChecks.checkNotNull(dispatcher)
        val redeemMerchantOfferUseCase = RedeemMerchantOfferUseCase(redeemRepo, dispatcher)
        val reportMerchantUseCase =
            ReportMerchantUseCase(viewModelCImpl.braraviaRepoProvider.get(), dispatcher)
        val viewModel = BraraviaMerchantOfferDetailViewModel(getMerchantDetailUseCase,
            redeemMerchantOfferUseCase, reportMerchantUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // The merchant offers screen pairs GetMerchantsUseCase, which id 25 also builds, with
      // RevealVoucherUseCase, which id 20 also builds.
      24 -> {
        val braraviaRepo = viewModelCImpl.braraviaRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val getMerchantsUseCase = GetMerchantsUseCase(braraviaRepo, dispatcher)
        val revealRepo = viewModelCImpl.braraviaRepoProvider.get()
        NullChecks.checkNotNull(dispatcher)
        val revealVoucherUseCase = RevealVoucherUseCase(revealRepo, dispatcher)
        val viewModel = BraraviaMerchantOffersViewModel(getMerchantsUseCase, revealVoucherUseCase)
        NullChecks.checkNotNull(dispatcher)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      25 -> {
        val braraviaRepo = viewModelCImpl.braraviaRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val getMerchantsUseCase = GetMerchantsUseCase(braraviaRepo, dispatcher)
        val viewModel = BraraviaSubViewModel(getMerchantsUseCase)
        NullChecks.checkNotNull(dispatcher)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // The Braravia landing view model gets voucher history and CheckBraraviaEligibilityUseCase.
      // eligibilityRepo is the same repository instance as braraviaRepo, returned again by the
      // memoized provider.
      26 -> {
        val braraviaRepo = viewModelCImpl.braraviaRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val voucherHistoryUseCase = VoucherHistoryUseCase(braraviaRepo, dispatcher)
        val eligibilityRepo = viewModelCImpl.braraviaRepoProvider.get()
        NullChecks.checkNotNull(dispatcher)
        val checkEligibilityUseCase = CheckBraraviaEligibilityUseCase(eligibilityRepo, dispatcher)
        val viewModel = BraraviaViewModel(voucherHistoryUseCase, checkEligibilityUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // All four notification use cases wrap the one DashboardRepoImpl, which also backs the home
      // screen's GetNotificationsUseCase. When both view models are built through the same
      // ViewModelCImpl, reads and deletes made here go through the same repository object the home
      // screen uses.
      27 -> {
        val dashboardRepo = viewModelCImpl.dashboardRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val notificationDetailsUseCase = GetNotificationsDetailsUseCase(dashboardRepo, dispatcher)
        val deleteNotificationUseCase =
            DeleteNotificationUseCase(viewModelCImpl.dashboardRepoProvider.get(), dispatcher)
        val readNotificationUseCase =
            ReadNotificationUseCase(viewModelCImpl.dashboardRepoProvider.get(), dispatcher)
        val dashboardUseCase =
            DashboardUseCase(viewModelCImpl.dashboardRepoProvider.get(), dispatcher)
        val viewModel = InAppMSGViewModel(notificationDetailsUseCase, deleteNotificationUseCase,
            readNotificationUseCase, dashboardUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // LoginBaseViewModel depends only on the dmart status use case, over the repository that is
      // built on cmsRetrofitProvider.
      28 -> {
        val dmartRepo = viewModelCImpl.dmartRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val dmartStatusUseCase = GetDmartStatusUseCase(dmartRepo, dispatcher)
        val viewModel = LoginBaseViewModel(dmartStatusUseCase)
        NullChecks.checkNotNull(dispatcher)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // On a fresh ViewModelCImpl, this branch can be the first to build AuthRepositoryImpl
      // through id 1. Later change-password and OTP view models then reuse it.
      29 -> {
        val authRepo = viewModelCImpl.authRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val signInUseCase = SignInUseCase(authRepo, dispatcher)
        val viewModel = LoginViewModel(signInUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // Here the view model is constructed before the dispatcher is read, as in ids 15 and 37. The
      // dispatcher is still checked before it is assigned.
      30 -> {
        val userUseCase = ViewModelCImpl.provideUserUseCase(viewModelCImpl)
        val viewModel = ManageCCViewModel(userUseCase)
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // Four use cases over two repositories: three over OffersRepositoryImpl (subscriptions plus
      // the two companion helpers) and UserUseCase over UserRepoImpl.
      31 -> {
        val offerRepo = viewModelCImpl.offerRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val subscriptionsUseCase = SubscriptionsUseCase(offerRepo, dispatcher)
        val unsubscribeOfferUseCase = ViewModelCImpl.provideUnsubscribeOfferUseCase(viewModelCImpl)
        val subscribeOfferUseCase = ViewModelCImpl.subscribeOfferUseCase(viewModelCImpl)
        val userUseCase = ViewModelCImpl.provideUserUseCase(viewModelCImpl)
        val viewModel = ManageSubscriptionViewModel(subscriptionsUseCase, unsubscribeOfferUseCase,
            subscribeOfferUseCase, userUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      32 -> {
        val nearMeRepo = viewModelCImpl.nearMeRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val storeNearMeUseCase = StoreNearMeUseCase(nearMeRepo, dispatcher)
        val viewModel = NearMeViewModel(storeNearMeUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      33 -> {
        val tokenService = AppComponentImpl.provideTokenService(singletonCImpl)
        val retrofit = viewModelCImpl.singletonCImpl.remoteRetrofitProvider.get()
        val nearMeApiProvider = NearMeApiProvider(retrofit)
        NearMeRepoImpl(tokenService, nearMeApiProvider) as T
      }
      // OffersUseCase is the import alias for AtlOffersUseCase2, a different class from the
      // AtlOffersUseCase built in id 7. Six of the eight use cases wrap OffersRepositoryImpl,
      // GetUserUseCase wraps UserRepoImpl, and the slideshow one wraps SlideshowRepoImpl.
      // loggingService comes from AppComponentImpl's static helper and is the only argument not
      // passed as a use case.
      34 -> {
        val userRepo = viewModelCImpl.userRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val getUserUseCase = GetUserUseCase(userRepo, dispatcher)
        val offerRepo = viewModelCImpl.offerRepoProvider.get()
        NullChecks.checkNotNull(dispatcher)
        val offersUseCase = OffersUseCase(offerRepo, dispatcher)
        val subscribeOfferUseCase = ViewModelCImpl.subscribeOfferUseCase(viewModelCImpl)
        val unsubscribeOfferUseCase = ViewModelCImpl.provideUnsubscribeOfferUseCase(viewModelCImpl)
        val btlOffersUseCase = BtlOffersUseCase(viewModelCImpl.offerRepoProvider.get(), dispatcher)
        val evroToUseCase = EvroToUseCase(viewModelCImpl.offerRepoProvider.get(), dispatcher)
        val flexUpsellUseCase = FlexUpsellUseCase(viewModelCImpl.offerRepoProvider.get(), dispatcher)
        val slideshowUseCase = ViewModelCImpl.provideSlideshowUseCase(viewModelCImpl)
        val loggingService = AppComponentImpl.provideLoggingService(singletonCImpl)
        val viewModel = OffersViewModel(getUserUseCase, offersUseCase, subscribeOfferUseCase,
            unsubscribeOfferUseCase, btlOffersUseCase, evroToUseCase, flexUpsellUseCase,
            slideshowUseCase, loggingService)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // The OTP screen spans two repositories. Request and confirm go through OtpRepoImpl, while
      // sign-up and password reset go through AuthRepositoryImpl, the same instance that ids 0 and
      // 29 use.
      35 -> {
        val otpRepo = viewModelCImpl.otpRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val requestOtpUseCase = RequestOtpUseCase(otpRepo, dispatcher)
        val confirmOtpUseCase = ConfirmOtpUseCase(viewModelCImpl.otpRepoProvider.get(), dispatcher)
        val signUpUseCase = SignUpUseCase(viewModelCImpl.authRepoProvider.get(), dispatcher)
        val resetPwdRepo = viewModelCImpl.authRepoProvider.get()
        NullChecks.checkNotNull(dispatcher)
        val resetPwdUseCase = ResetPwdUseCase(resetPwdRepo, dispatcher)
        val viewModel =
            OtpViewModel(requestOtpUseCase, confirmOtpUseCase, signUpUseCase, resetPwdUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // OtpRepository and OtpRepoImpl are different classes despite the similar names. The first
      // is built over the remote Retrofit and then passed, with the token service, into the
      // second.
      36 -> {
        val retrofit = viewModelCImpl.singletonCImpl.remoteRetrofitProvider.get()
        val otpRepository = OtpRepository(retrofit)
        val tokenService = AppComponentImpl.provideTokenService(singletonCImpl)
        OtpRepoImpl(otpRepository, tokenService) as T
      }
      // Recharge uses only companion helpers. Two of its use cases share BalanceRepoImpl and the
      // third wraps UserRepoImpl.
      37 -> {
        val balanceUseCase = ViewModelCImpl.provideBalanceUseCase(viewModelCImpl)
        val balanceAmountUseCase = ViewModelCImpl.provideBalanceAmountUseCase(viewModelCImpl)
        val userUseCase = ViewModelCImpl.provideUserUseCase(viewModelCImpl)
        val viewModel = RechargeViewModel(balanceUseCase, balanceAmountUseCase, userUseCase)
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // ReferralViewModel gets the configuration manager directly, alongside a referral count use
      // case and a user use case.
      38 -> {
        val referralRepo = viewModelCImpl.referralRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val referralCountUseCase = ReferralCountUseCase(referralRepo, dispatcher)
        val userRepo = viewModelCImpl.userRepoProvider.get()
        NullChecks.checkNotNull(dispatcher)
        val getUserUseCase = GetUserUseCase(userRepo, dispatcher)
        val configurationManager = singletonCImpl.configurationManagerProvider.get()
        val viewModel = ReferralViewModel(referralCountUseCase, getUserUseCase, configurationManager)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      39 -> {
        val retrofit = viewModelCImpl.singletonCImpl.remoteRetrofitProvider.get()
        val referralApiProvider = ReferralApiProvider(retrofit)
        val tokenService = AppComponentImpl.provideTokenService(singletonCImpl)
        ReferralRepoImpl(referralApiProvider, tokenService) as T
      }
      40 -> {
        val numbersRepo = viewModelCImpl.numbersRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val preRegisterStatusUseCase = PreRegisterStatusUseCase(numbersRepo, dispatcher)
        val viewModel = RegisterViewModel(preRegisterStatusUseCase)
        NullChecks.checkNotNull(dispatcher)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // userRepoProvider is reached three times for SettingViewModel: once inside
      // provideUserUseCase and twice here. Update-profile and logout therefore act on the same
      // UserRepoImpl.
      41 -> {
        val userUseCase = ViewModelCImpl.provideUserUseCase(viewModelCImpl)
        val userRepo = viewModelCImpl.userRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val updateProfileUseCase = UpdateProfileUseCase(userRepo, dispatcher)
        val logoutRepo = viewModelCImpl.userRepoProvider.get()
        NullChecks.checkNotNull(dispatcher)
        val logoutUseCase = LogoutUseCase(logoutRepo, dispatcher)
        val offerRepo = viewModelCImpl.offerRepoProvider.get()
        NullChecks.checkNotNull(dispatcher)
        val flexLimitUseCase = FlexLimitUseCase(offerRepo, dispatcher)
        val slideshowUseCase = ViewModelCImpl.provideSlideshowUseCase(viewModelCImpl)
        val viewModel = SettingViewModel(userUseCase, updateProfileUseCase, logoutUseCase,
            flexLimitUseCase, slideshowUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // Splash combines UpdateProfileUseCase over UserRepoImpl with NewInstallUseCase over
      // ReferralRepoImpl. The first splash view model on a fresh ViewModelCImpl builds both of
      // those repositories.
      42 -> {
        val userRepo = viewModelCImpl.userRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val updateProfileUseCase = UpdateProfileUseCase(userRepo, dispatcher)
        val referralRepo = viewModelCImpl.referralRepoProvider.get()
        NullChecks.checkNotNull(dispatcher)
        val newInstallUseCase = NewInstallUseCase(referralRepo, dispatcher)
        val configurationManager = singletonCImpl.configurationManagerProvider.get()
        val viewModel = SplashViewModel(updateProfileUseCase, newInstallUseCase, configurationManager)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // Builds SubAccountsUseCase over NumbersRepoImpl, whose SubAccountFilter was set up in id 6.
      // The home branch builds its own SubAccountsUseCase over the same repository.
      43 -> {
        val numbersRepo = viewModelCImpl.numbersRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val subAccountsUseCase = SubAccountsUseCase(numbersRepo, dispatcher)
        val viewModel = SubAccountViewModel(subAccountsUseCase)
        NullChecks.checkNotNull(dispatcher)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      // All three balance-related use cases (balance, voucher recharge and the aliased bill
      // details) wrap the single BalanceRepoImpl, reached once directly and twice through the
      // companion helpers.
      44 -> {
        val balanceUseCase = ViewModelCImpl.provideBalanceUseCase(viewModelCImpl)
        val balanceRepo = viewModelCImpl.balanceRepoProvider.get()
        val dispatcher = AppDispatchers.dispatcher
        NullChecks.checkNotNull(dispatcher)
        val voucherRechargeUseCase = VoucherRechargeUseCase(balanceRepo, dispatcher)
        val balanceAmountUseCase = ViewModelCImpl.provideBalanceAmountUseCase(viewModelCImpl)
        val viewModel = VoucherViewModel(balanceUseCase, voucherRechargeUseCase, balanceAmountUseCase)
        viewModel.coroutineDispatcher = dispatcher
        viewModel as T
      }
      else -> throw AssertionError(id)
    }
  }
}
