/*
 * Fragment-level dependency component: each inject method fills the public fields of one fragment,
 * dialog or bottom sheet. Every target gets an event tracker from
 * activityCImpl.createEventTracker(). Most targets also get values from the singleton component's
 * providers or static helpers. The fragment targets that take an event bus also get a fresh
 * AutoCancelJob. The component keeps the three enclosing components it was built with, uses the
 * activity component for the view-model factory, and hands the whole chain plus itself to each
 * view builder it creates.
 */
package org.valnovik.app;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.braravia.ui.BraraviaSubFragment;
import app.offers.ui.OffersFragment2;
import app.offers.ui2.OfferSubscribeDialog;
import app.offers.ui2.OfferSubscribeDialog2;
import app.payment.addcard.AddCardDialog;
import app.payment.addcard.RechargeByDialog;
import app.payment.addcard.SelectAmountDialog;
import app.creditcard.edit.CreditCardEditFragment;
import app.injection.subaccount.SubAccountDetailsFragment;
import app.scanner.BarcodeScannerFragment;
import app.scanner.DigitsScannerFragment;
import app.fragment.DailyGiftRedeemDialog;
import app.braravia.BraraviaFragment;
import app.briverel.BraraviaGovernorateFragment;
import app.logs.LogFilterDialog;
import app.dashboard.validity.ExtendValidityDialog;
import app.flex2.FlexIntroFragment;
import app.ui.fragment.LoginFragment;
import app.register.ui.RegisterFragment;
import app.ui.voucher.VoucherToElseFragment;
import app.ui.voucher.VoucherToMeFragment;
import app.nearme.NearMeListStoresFragment;
import app.nearme.NearMeMapFragment;
import app.ui.offers.OfferSingleFragment;
import org.valnovik.app.extra.eventbus.AutoCancelJob;
import org.valnovik.app.ui.common.dialogs.ManageFlexDataBottomSheet;
import org.valnovik.app.ui.common.dialogs.UserFeedbackBottomSheet;
import org.valnovik.app.ui.dashboard.home.HomeFragment;
import org.valnovik.app.ui.dashboard.offers.OffersFragment;
import org.valnovik.app.ui.dashboard.offers.flex.FlexOfferFragment;
import org.valnovik.app.ui.braravia.merchant_offers.MerchantOffersFragment;
import org.valnovik.app.ui.profile.changepassword.ChangePasswordFragment;
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordFragment;
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordHomeImpFragment;
import org.valnovik.app.ui.profile.settings.change_password.ChangePasswordHomeImpFragment;

public final  class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC{

  /**
   * App-wide component; the only source here of the provider fields (event bus, mem cache,
   * deeplink gateway and others) and the argument to its static helpers such as
   * provideRemoteDataSource.
   */
  public final AppComponentImpl singletonCImpl;

  /**
   * Not read by any inject method; it is held only so it can be passed on to
   * ViewWithFragmentCBuilder.
   */
  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Enclosing activity component; supplies the event tracker for every inject method and the
   * view-model factory.
   */
  public final ActivityComponent2 activityCImpl;

  /**
   * Always the same object as this; passed to view builders so they receive this fragment
   * component as the last link in the chain.
   */
  public final FragmentCImpl fragmentCImpl = this;

  /**
   * The references are stored as given, with no null checks, so a null component only fails later
   * when an inject method or builder uses it.
   */
  public FragmentCImpl(AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponent2 activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  /**
   * Fragments get no factory of their own; the result is whatever the activity component returns.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
      ){
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  /**
   * Each call returns a new builder, so one builder's view never leaks into another.
   */
  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder(
      ){
    return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }

  /**
   * The five assignments do not depend on each other, so their order can change freely; memCache
   * and deeplinkGateway come from the singleton providers on every call.
   */
  @Override
  public void injectATLOfferFragment(OfferSingleFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    // A new AutoCancelJob per injection, never shared between fragments; re-injecting the same
    // fragment replaces its previous job object.
    fragment.autoCancelJob = new AutoCancelJob();

    fragment.deeplinkGateway = singletonCImpl.deeplinkGatewayProvider.get();

    fragment.memCache = singletonCImpl.memCacheProvider.get();
  }

  @Override
  public void injectAddCcDialog(AddCardDialog dialog){
    dialog.trackingManager = activityCImpl.createEventTracker();

    // Comes from a static helper called with the singleton component on every injection rather
    // than from a provider field, so whether two dialogs share one data source depends on that
    // helper.
    dialog.gatewayPayment = AppComponentImpl.provideRemoteDataSource(singletonCImpl);
  }

  /**
   * The same tracker, event bus and AutoCancelJob trio is used by most full-screen fragments in
   * this component.
   */
  @Override
  public void injectAllSubAccountDetailsFragment(SubAccountDetailsFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();
  }

  @Override
  public void injectBTLOffersFragment(OffersFragment2 fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();

    fragment.deeplinkGateway = singletonCImpl.deeplinkGatewayProvider.get();
  }

  @Override
  public void injectBarCodeFragmentScanner(BarcodeScannerFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();
  }

  @Override
  public void injectChangePasswordFragment(ChangePasswordFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();
  }

  @Override
  public void injectChangePasswordHomeImpFragment(ChangePasswordHomeImpFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();
  }

  @Override
  public void injectDailyGiftRedeemDialog(DailyGiftRedeemDialog dialog){
    dialog.trackingManager = activityCImpl.createEventTracker();

    // Same provider as the fragments' memCache field; only the field name on this dialog differs.
    dialog.cache = singletonCImpl.memCacheProvider.get();
  }

  @Override
  public void injectDigitsFragmentScanner(DigitsScannerFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();
  }

  @Override
  public void injectEditCCDialog(CreditCardEditFragment dialog){
    dialog.trackingManager = activityCImpl.createEventTracker();

    // Same payment source as injectAddCcDialog; both dialogs call provideRemoteDataSource with the
    // singleton component.
    dialog.gatewayPayment = AppComponentImpl.provideRemoteDataSource(singletonCImpl);
  }

  /**
   * Takes only a tracker; unlike the fragment methods, it sets no event bus or AutoCancelJob.
   */
  @Override
  public void injectExtendValidityBottomDialog(ExtendValidityDialog dialog){
    dialog.trackingManager = activityCImpl.createEventTracker();
  }

  @Override
  public void injectFlexIntroBottomDialog(FlexIntroFragment dialog){
    dialog.trackingManager = activityCImpl.createEventTracker();
  }

  @Override
  public void injectEvroToFragment(FlexOfferFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();

    fragment.deeplinkGateway = singletonCImpl.deeplinkGatewayProvider.get();
  }

  @Override
  public void injectForgetPasswordFragment(ForgetPasswordFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();
  }

  @Override
  public void injectForgetPasswordHomeImpFragment(ForgetPasswordHomeImpFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();
  }

  /**
   * The widest injection in this component: besides the common trio, it takes configuration,
   * memory cache, data store and deeplink dependencies, all from singleton providers.
   */
  @Override
  public void injectHomeFragment(HomeFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();

    fragment.configurationManager = singletonCImpl.configurationManagerProvider.get();

    fragment.memCache = singletonCImpl.memCacheProvider.get();

    fragment.utilsDataStoreManager = singletonCImpl.utilsDataStoreManagerProvider.get();

    fragment.deeplinkGateway = singletonCImpl.deeplinkGatewayProvider.get();
  }

  @Override
  public void injectBraraviaFragment(BraraviaFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();
  }

  @Override
  public void injectBraraviaGovernorateFragment(BraraviaGovernorateFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();
  }

  @Override
  public void injectBraraviaMerchantOffersFragment(MerchantOffersFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();
  }

  @Override
  public void injectBraraviaSubFragment(BraraviaSubFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();
  }

  @Override
  public void injectLogFilterBottomDialog(LogFilterDialog dialog){
    dialog.trackingManager = activityCImpl.createEventTracker();

    // The logs helper comes from the singleton provider, so the filter dialog reads through
    // whatever instance that provider returns.
    dialog.logsHelper = singletonCImpl.logsHelperProvider.get();
  }

  @Override
  public void injectLoginFragment(LoginFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();

    // Obtained through a static helper on each call, like the payment source, rather than from a
    // provider field.
    fragment.biometricUtil = AppComponentImpl.provideBiometricStorage(singletonCImpl);
  }

  @Override
  public void injectManageFlexDataBottomSheet(ManageFlexDataBottomSheet sheet){
    sheet.trackingManager = activityCImpl.createEventTracker();
  }

  @Override
  public void injectOfferSubscribeBottomSheet(OfferSubscribeDialog sheet){
    sheet.trackingManager = activityCImpl.createEventTracker();
  }

  @Override
  public void injectOffersFragment(OffersFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();

    fragment.deeplinkGateway = singletonCImpl.deeplinkGatewayProvider.get();

    fragment.memCache = singletonCImpl.memCacheProvider.get();
  }

  @Override
  public void injectRechargeByDialog(RechargeByDialog dialog){
    dialog.trackingManager = activityCImpl.createEventTracker();
  }

  @Override
  public void injectRegisterFragment(RegisterFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();

    fragment.deeplinkGateway = singletonCImpl.deeplinkGatewayProvider.get();
  }

  @Override
  public void injectSelectAmountDialog(SelectAmountDialog dialog){
    dialog.trackingManager = activityCImpl.createEventTracker();
  }

  @Override
  public void injectSubscribedOfferBottomSheet(OfferSubscribeDialog2 sheet){
    sheet.trackingManager = activityCImpl.createEventTracker();
  }

  @Override
  public void injectUserFeedbackBottomSheet(UserFeedbackBottomSheet sheet){
    sheet.trackingManager = activityCImpl.createEventTracker();
  }

  /**
   * Both voucher fragments receive the identical set of five dependencies, including
   * feedbackManager from the singleton provider.
   */
  @Override
  public void injectVoucherToElseFragment(VoucherToElseFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();

    fragment.deeplinkGateway = singletonCImpl.deeplinkGatewayProvider.get();

    fragment.feedbackManager = singletonCImpl.feedbackManagerProvider.get();
  }

  @Override
  public void injectVoucherToMeFragment(VoucherToMeFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();

    fragment.deeplinkGateway = singletonCImpl.deeplinkGatewayProvider.get();

    fragment.feedbackManager = singletonCImpl.feedbackManagerProvider.get();
  }

  /**
   * The two near-me fragments take only the common trio; neither gets the deeplink gateway.
   */
  @Override
  public void injectZainNearMeListStoreFragment(NearMeListStoresFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();
  }

  @Override
  public void injectZainNearMeMapFragment(NearMeMapFragment fragment){
    fragment.trackingManager = activityCImpl.createEventTracker();

    fragment.eventBus = singletonCImpl.eventBusProvider.get();

    fragment.autoCancelJob = new AutoCancelJob();
  }
}
