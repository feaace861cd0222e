/*
 * Holds the home dashboard's state as mutable state flows paired with read-only views, all
 * starting at None, plus two channels for one-off events. loadDashboard and loadValidityOptions
 * launch their work in viewModelScope, so it stops when the view model is cleared. The getters
 * read billing type, flex status and SIM status from the loaded user and fall back to undefined
 * values until userState holds data. resolveDashboardMode combines SIM status, the dunning flag
 * from bill details and the billing type to choose Disabled, Prime or Normal.
 */
package org.valnovik.app.ui.dashboard.home

import androidx.lifecycle.viewModelScope
import app.auth.UserAuthService
import app.balance.BalanceUseCase
import app.balance.BillDetailsUseCase
import app.auth2.BaseViewModel
import app.billing.isNormal
import app.cache.SessionCache
import dagger.hilt.android.lifecycle.HiltViewModel
import app.dashboard.flow.DashboardBannersUseCase
import app.dashboard.flow.DashboardMessageUseCase
import menu.CenterMenuItem
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.dashboard_benners.DashboardBannersContent
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgContent
import org.valnovik.app.domain.models.flex.SlideShowContent
import org.valnovik.app.domain.models.notifications.InAppMSGPageContent
import org.valnovik.app.domain.models.numbers.ExtendValidityResp
import org.valnovik.app.domain.models.numbers.SubAccountGroup
import org.valnovik.app.domain.models.offers.OfferResp
import org.valnovik.app.domain.models.offers.cms.FlexLimitCms
import org.valnovik.app.domain.models.validity.ValidityOption
import app.domain.dmart.GetDmartStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.fragment2.HomeLoader
import app.fragment2.loadHomeState
import state.DashboardMode
import dashboard.GetNotificationsUseCase
import app.numbers.usecase.ExtendValidityUseCase
import app.numbers.usecase.SubAccountsUseCase
import app.numbers.usecase.ValidityOptionsUseCase
import app.offers.FlexLimitUseCase
import app.offers.RedeemOfferUseCase
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.domain.models.numbers.BillDetailsResp
import app.slideshow.SlideshowFlowSource
import app.blockstatus.BlockReason
import app.usecase.UserRemoteUseCase

@HiltViewModel
class HomeViewModel @Inject constructor(
    val userService: UserAuthService,
    val userRemoteUseCase: UserRemoteUseCase,
    val redeemRegistrationOfferUseCase: RedeemOfferUseCase,
    val getBalanceUseCase: BalanceUseCase,
    val subAccountsUseCase: SubAccountsUseCase,
    val getDashboardMSGUseCase: DashboardMessageUseCase,
    val getDashboardBannersUseCase: DashboardBannersUseCase,
    val billDetailsUseCase: BillDetailsUseCase,
    val getNotificationsUseCase: GetNotificationsUseCase,
    val extendValidityUseCase: ExtendValidityUseCase,
    val memCache: SessionCache,
    val getValidityOptionsUseCase: ValidityOptionsUseCase,
    val getFlexLimitsUseCase: FlexLimitUseCase,
    val getSlideshowUseCase: SlideshowFlowSource,
    val dmartStatusUseCase: GetDmartStatusUseCase
) : BaseViewModel() {

    companion object {
        /**
         * Lets Java callers invoke it as a static method on HomeViewModel.
         */
        @JvmStatic
        fun resolveDashboardMode(vm: HomeViewModel): DashboardMode {
            // Checked first, so a SIM status that fails isNormal() gives Disabled whatever the
            // billing or bill data say.
            val simStatus = vm.getSimStatus()
            if (!simStatus.isNormal()) return DashboardMode.Disabled

            val billingType = vm.getCustomerBillingType()
            // No bill data, or isDunning false, both count as not dunning.
            val isDunning = vm.billDetailsState.value.data?.isDunning == true

            // Only an exact NORMAL status meets the dunning check; for example NORMAL with
            // isDunning true gives Disabled, while NORMAL with isDunning false and POSTPAID_PRIME
            // reaches the when and gives Prime.
            if (simStatus == BlockReason.NORMAL && isDunning) return DashboardMode.Disabled

            // Every other billing type gets Normal, including UNDEFINED_STATUS before user data
            // loads.
            return when (billingType) {
                CustomerBillingType.POSTPAID_PRIME -> DashboardMode.Prime
                else -> DashboardMode.Normal
            }
        }
    }

    // =====================================================================
    // STATE FLOWS AND EVENT CHANNELS
    // =====================================================================

    var mainState = MutableStateFlow<UiModelState<Boolean>>(UiModelState.None)
    /**
     * This view was taken from the flow held at construction, so assigning a new flow to mainState
     * leaves mainStateFlow tracking the old one.
     */
    var mainStateFlow = mainState.asStateFlow()

    /**
     * Its data drives all three status getters and, through them, resolveDashboardMode.
     */
    val userState = MutableStateFlow<UiModelState<UserResp>>(UiModelState.None)
    val userStateFlow = userState.asStateFlow()

    val balanceState = MutableStateFlow<UiModelState<BalanceResp>>(UiModelState.None)
    val balanceStateFlow = balanceState.asStateFlow()

    val subAccountsState = MutableStateFlow<UiModelState<List<SubAccountGroup>>>(UiModelState.None)
    val subAccountsStateFlow = subAccountsState.asStateFlow()

    val bannersState = MutableStateFlow<UiModelState<DashboardBannersContent>>(UiModelState.None)
    val bannersStateFlow = bannersState.asStateFlow()

    val messageState = MutableStateFlow<UiModelState<DashboardMsgContent>>(UiModelState.None)
    val messageStateFlow = messageState.asStateFlow()

    /**
     * Besides feeding the UI, this flow supplies the isDunning flag read by resolveDashboardMode;
     * while it holds no data the user counts as not dunning.
     */
    val billDetailsState = MutableStateFlow<UiModelState<BillDetailsResp>>(UiModelState.None)
    val billDetailsStateFlow = billDetailsState.asStateFlow()

    val notificationsState = MutableStateFlow<UiModelState<InAppMSGPageContent>>(UiModelState.None)
    val notificationsStateFlow = notificationsState.asStateFlow()

    val limitsState = MutableStateFlow<UiModelState<FlexLimitCms>>(UiModelState.None)
    val limitsStateFlow = limitsState.asStateFlow()

    /**
     * Has no read-only view, so callers read and write this flow directly.
     */
    val billingState = MutableStateFlow<UiModelState<DashboardMode>>(UiModelState.None)

    var recentActionsState = MutableStateFlow<UiModelState<List<CenterMenuItem>>>(UiModelState.None)
    /**
     * Like mainStateFlow, this view keeps following the original flow if recentActionsState is
     * reassigned.
     */
    var recentActionsStateFlow = recentActionsState.asStateFlow()

    val validityOptionsState = MutableStateFlow<UiModelState<List<ValidityOption>>>(UiModelState.None)
    val validityOptionsStateFlow = validityOptionsState.asStateFlow()

    /**
     * Both channels are rendezvous channels: each event goes to one collector and is not kept for
     * later ones, unlike the state flows above.
     */
    val refreshEvents = Channel<UiModelState<ExtendValidityResp>>()
    val navigationEvents = Channel<UiModelState<OfferResp>>()

    /**
     * Returns UNDEFINED_STATUS while userState is None or holds no data.
     */
    fun getCustomerBillingType(): CustomerBillingType {
        return userState.value.data?.customerBillingType ?: CustomerBillingType.UNDEFINED_STATUS
    }

    fun getFlexStatus(): FlexStatus {
        return userState.value.data?.flexStatus ?: FlexStatus.UNDEFINED_STATUS
    }

    fun getSimStatus(): BlockReason {
        // Before user data loads, this fallback is what resolveDashboardMode passes to isNormal().
        return userState.value.data?.simStatusEnum ?: BlockReason.BLOCK_UNDEFINED_PRE
    }

    /**
     * Star-projected, so any UiModelState can be stored here; outside code reads it through
     * statusStateFlow.
     */
    private var statusState = MutableStateFlow<UiModelState<*>>(UiModelState.None)
    var statusStateFlow = statusState.asStateFlow()

    val slideshowState = MutableStateFlow<UiModelState<SlideShowContent>>(UiModelState.None)
    val slideshowStateFlow = slideshowState.asStateFlow()

    /**
     * Each call launches a new coroutine without cancelling an earlier one, so repeated refreshes
     * can run at the same time.
     */
    fun loadDashboard() {
        // A new HomeLoader wraps this view model on every call, and load() runs with it as
        // receiver.
        viewModelScope.launch { with(HomeLoader(this@HomeViewModel)) { load() } }
    }

    fun loadValidityOptions() {
        // Passes the launched coroutine's scope, not the view model, to loadHomeState.
        viewModelScope.launch { loadHomeState(this) }
    }

    /**
     * As a state flow it keeps only the latest value, so emitting None replaces any earlier reset
     * result.
     */
    val resetState = MutableStateFlow<UiModelState<ApiResponse<Any>>>(UiModelState.None)
    val resetStateFlow = resetState.asStateFlow()
}
