package org.valnovik.app;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

import org.valnovik.app.extra.utils.logs.LogFilterBottomDialog_GeneratedInjector;
import org.valnovik.app.ui.common.dialogs.ManageFlexDataBottomSheet_GeneratedInjector;
import org.valnovik.app.ui.common.dialogs.UserFeedbackBottomSheet_GeneratedInjector;
import org.valnovik.app.ui.dashboard.home.HomeFragment_GeneratedInjector;
import org.valnovik.app.ui.dashboard.home.subaccountdetails.AllSubAccountDetailsFragment_GeneratedInjector;
import org.valnovik.app.ui.dashboard.home.validity.ExtendValidityBottomDialog_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.OffersFragment_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.atl.ATLOfferFragment_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.btl.BTLOffersFragment_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.dialogs.OfferSubscribeBottomSheet_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.dialogs.SubscribedOfferBottomSheet_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.flex.EvroToFragment_GeneratedInjector;
import org.valnovik.app.ui.flex.FlexIntroBottomDialog_GeneratedInjector;
import org.valnovik.app.ui.gift.daily.DailyGiftRedeemDialog_GeneratedInjector;
import org.valnovik.app.ui.braravia.BraraviaFragment_GeneratedInjector;
import org.valnovik.app.ui.braravia.governorate.BraraviaGovernorateFragment_GeneratedInjector;
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOffersFragment_GeneratedInjector;
import org.valnovik.app.ui.braravia.sub.BraraviaSubFragment_GeneratedInjector;
import org.valnovik.app.ui.login.login.LoginFragment_GeneratedInjector;
import org.valnovik.app.ui.login.register.RegisterFragment_GeneratedInjector;
import org.valnovik.app.ui.manage_cc.dialog.EditCCDialog_GeneratedInjector;
import org.valnovik.app.ui.nearme.ZainNearMeListStoreFragment_GeneratedInjector;
import org.valnovik.app.ui.nearme.ZainNearMeMapFragment_GeneratedInjector;
import org.valnovik.app.ui.profile.changepassword.ChangePasswordFragment_GeneratedInjector;
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordFragment_GeneratedInjector;
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordHomeImpFragment_GeneratedInjector;
import org.valnovik.app.ui.profile.settings.change_password.ChangePasswordHomeImpFragment_GeneratedInjector;
import org.valnovik.app.ui.recharge.dialog.AddCcDialog_GeneratedInjector;
import org.valnovik.app.ui.recharge.dialog.RechargeByDialog_GeneratedInjector;
import org.valnovik.app.ui.recharge.dialog.SelectAmountDialog_GeneratedInjector;
import org.valnovik.app.ui.voucher.VoucherToElseFragment_GeneratedInjector;
import org.valnovik.app.ui.voucher.VoucherToMeFragment_GeneratedInjector;
import org.valnovik.app.ui.voucher.scanner.BarCodeFragmentScanner_GeneratedInjector;
import org.valnovik.app.ui.voucher.scanner.DigitsFragmentScanner_GeneratedInjector;

@Subcomponent(
  modules = BaseApplication_HiltComponents$ViewWithFragmentCBuilderModule.class
)
@FragmentScoped
public abstract class BaseApplication_HiltComponents$FragmentC implements FragmentComponent,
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
