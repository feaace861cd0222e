/*
 * Builds the home dashboard's Epoxy model list from state held in private fields. Each setter
 * except setupListeners stores one value and calls requestModelBuild, and buildModels then reads
 * every field to add the sections in a fixed order. The flex status decides whether the top of the
 * list is a flex message or the dashboard message and support pair. The SIM block status is passed
 * into nearly every section, and user clicks are forwarded to the HomeItemListener given at
 * construction.
 */
package org.valnovik.app.ui.dashboard.home.controller

import android.content.Context
import android.view.View
import app.billing.isNormal
import app.blockstatus.BlockReason
import app.carousel.CarouselModel
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.ModelGroupHolder
import menu.CenterMenuItem
import mobi.foo.zain.R
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.domain.models.dashboard_benners.DashboardBannersContent
import org.valnovik.app.domain.models.dashboard_message.DashboardBannerDeeplink
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgContent
import org.valnovik.app.domain.models.numbers.BillDetailsResp
import org.valnovik.app.domain.models.numbers.SubAccountGroup
import org.valnovik.app.domain.models.numbers.SubAccountType
import org.valnovik.app.extra.views.dots_indicator.IndefinitePagerIndicator
import org.valnovik.app.ui.base.EpoxyBaseLoading_
import org.valnovik.app.ui.dashboard.home.models.BalanceModel_
import org.valnovik.app.ui.dashboard.home.models.BalancePostPaidModel_
import org.valnovik.app.ui.dashboard.home.models.BannerHolderModel_
import org.valnovik.app.ui.dashboard.home.models.DailyGiftModel_
import org.valnovik.app.ui.dashboard.home.models.DashboardMessagesModel_
import org.valnovik.app.ui.dashboard.home.models.FlexMessagesModel_
import org.valnovik.app.ui.dashboard.home.models.RecentlyUsedActionsHolderModel_
import org.valnovik.app.ui.dashboard.home.models.SubaccountModel_
import org.valnovik.app.ui.dashboard.home.models.SupportModel_

class HomeController(
    val context: Context?,
    val callback: HomeItemListener
) : AsyncEpoxyController() {

    /**
     * Stays null until setBalance is called, yet the prepaid balance model is still added, so it
     * must render a null balance.
     */
    private var balanceResp: BalanceResp? = null
    private var billDetails: BillDetailsResp? = null
    private var dailyGift: Boolean = false
    private var dashboardBannersContent: DashboardBannersContent? = null
    private var isValidityExtensionEnabled: Boolean = false
    private var userIsLoaded: Boolean = false
    private var subAccounts: List<SubAccountGroup> = listOf()
    /**
     * Starts as Loading, so a loading placeholder shows in the message slot until setDashboardMSG
     * supplies another state, provided the SIM status is normal.
     */
    private var dashboardMsgResp: UiModelState<DashboardMsgContent> =
        UiModelState.Loading
    /**
     * Defaults to prepaid normal, so the first build shows the prepaid balance card before any
     * billing status arrives.
     */
    private var customerBillingType: CustomerBillingType = CustomerBillingType.PREPAID_NORMAL
    private var unifiedSimStatus: BlockReason = BlockReason.NORMAL
    /**
     * Defaults to a no-op so the recently used row can be built before setupListeners is called.
     */
    private var callbacks: ((view: View, item: CenterMenuItem) -> Unit) = {_, _ ->  }
    private var recentActions: List<CenterMenuItem> = listOf()
    /**
     * Read by both buildModels and setSubAccountsData, so its value at the time sub-accounts are
     * set affects their order.
     */
    private var flexStatus: FlexStatus = FlexStatus.UNDEFINED_STATUS

    /**
     * The order of the calls below is the order of the sections on screen.
     */
    override fun buildModels() {
        // Setup Sections
        if (flexStatus == FlexStatus.MIGRATED || flexStatus == FlexStatus.MIGRATED_WITHOUT_OFFER
            || flexStatus == FlexStatus.ELIGIBLE) {
            // Taken for the three flex states, which replaces both the dashboard message and the
            // support section.
            setupFlexMessage()
        } else {
            // setupDashboardMSG adds only for a normal SIM and setupSupport only for a blocked
            // one, so at most one of the two appears.
            setupDashboardMSG(unifiedSimStatus, dashboardMsgResp)
            setupSupport(unifiedSimStatus)
        }
        setupBalanceSection(customerBillingType, balanceResp, billDetails, flexStatus)
        setupRecentlyUsedActions(customerBillingType)
        setupSubAccounts()
        setupBanners(dashboardBannersContent)
        setupDailyGift(unifiedSimStatus)
    }

    private fun setupBalanceSection(billingType: CustomerBillingType, balanceResp: BalanceResp?, billDetailsResp: BillDetailsResp?, flexStatus: FlexStatus) {
        // Prepaid normal always gets a balance card. Every other billing type gets the postpaid
        // card, but only once bill details exist.
        when(billingType) {
            CustomerBillingType.PREPAID_NORMAL -> {
                BalanceModel_()
                    .id("balance_normal")
                    .balance(balanceResp)
                    .unifiedSimStatus(unifiedSimStatus)
                    .onClickTransferCredit { view -> callback.onTransferCreditClick(view) }
                    .onClickRecharge { view -> callback.onRechargeClick(view) }
                    .onClickExtendValidity { view -> callback.onExtendValidityClick(view) }
                    .validityExtensionEnabled(isValidityExtensionEnabled)
                    .flexStatus(flexStatus)
                    .addTo(this)
            }
            else -> {
                if (billDetailsResp != null) {
                    BalancePostPaidModel_()
                        .id("balance_postpaid")
                        .customerBillingType(billingType)
                        .unifiedSimStatus(unifiedSimStatus)
                        .onPayBillClick { view -> callback.onPayBillClick(view) }
                        .billDetailsResp(billDetailsResp)
                        .addTo(this)
                }
            }
        }
    }

    private fun setupBanners(dashboardBannersContent: DashboardBannersContent?) {
        // No banner section is added until setBanners has been called.
        if (dashboardBannersContent == null) return
        BannerHolderModel_()
            .id("Banner_Holder")
            .unifiedSimStatus(unifiedSimStatus)
            .dashboardContent(dashboardBannersContent)
            .onClickBannerDeeplink { dashboardBannerDeeplink -> callback.onClickBannerDeeplink(dashboardBannerDeeplink) }
            .addTo(this)
    }

    private fun setupDailyGift(unifiedSimStatus: BlockReason) {
        // The gift needs three things together: the gift flag, a loaded user and a normal SIM
        // status. If any of them is false, nothing is added.
        if (dailyGift && userIsLoaded && unifiedSimStatus.isNormal())
            DailyGiftModel_()
                .id("daily_gift")
                .onClickDailyGift { callback.onClickDailyGift() }
                .addTo(this)
    }

    private fun setupDashboardMSG(unifiedSimStatus: BlockReason, dashboardMsgResp: UiModelState<DashboardMsgContent>) {
        if (unifiedSimStatus != BlockReason.NORMAL) return
        // Success adds the message only when it is non-null, Loading adds a placeholder 100 high,
        // and any other state adds nothing.
        when(dashboardMsgResp) {
            is UiModelState.Success -> {
                // Reads the stored field instead of the parameter, and buildModels always passes
                // that field in.
                if(this.dashboardMsgResp.data?.dashboardMsg == null) return
                DashboardMessagesModel_()
                    .id("DashboardMSH")
                    .dashboardMsgResp(dashboardMsgResp.data.dashboardMsg)
                    .addTo(this)
            }
            is UiModelState.Loading -> {
                EpoxyBaseLoading_()
                    .id("dashboard_msg_loading")
                    .height(100)
                    .addTo(this)
            }
            else -> {}
        }
    }

    private fun setupFlexMessage() {
        // Example: MIGRATED with a blocked SIM picks the not_normal text and the gradient colour,
        // and there is no action text because only ELIGIBLE gets one.
        val isNormal = unifiedSimStatus == BlockReason.NORMAL
        val messageRes: Int = when (flexStatus) {
            FlexStatus.ELIGIBLE -> {
                R.string.flex_welcome_message
            }
            FlexStatus.MIGRATED -> {
                if (isNormal) R.string.flex_welcome_migrated_normal
                else R.string.flex_welcome_migrated_not_normal
            }
            FlexStatus.MIGRATED_WITHOUT_OFFER -> {
                if (isNormal) R.string.flex_welcome_migrated_without_offer_normal
                else R.string.flex_welcome_migrated_without_offer_not_normal
            }
            else -> -1
        }
        // Resolved through the nullable context, so with no context the action text is null.
        val action = if (flexStatus == FlexStatus.ELIGIBLE) context?.getString(R.string.flex_check_out_flex) else null
        val msgColor =
            if (flexStatus == FlexStatus.MIGRATED || flexStatus == FlexStatus.MIGRATED_WITHOUT_OFFER)
                R.color.gradient_3_1_a80
            else
                R.color.primary
        if (messageRes != -1)
            FlexMessagesModel_()
                .id("flex_messages")
                .flexMsg(context?.getString(messageRes))
                .msgColor(msgColor)
                .action(action)
                .onClick { callback.onShowFlexIntro() }
                .addTo(this)
    }

    private fun setupRecentlyUsedActions(customerBillingType: CustomerBillingType) {
        if(recentActions.isNotEmpty())
            RecentlyUsedActionsHolderModel_()
                .id("Recently_Used_Actions_Holder")
                .actions(recentActions)
                .callbacks(callbacks)
                .prime(customerBillingType == CustomerBillingType.POSTPAID_PRIME)
                .addTo(this)
    }

    private fun setupSubAccounts() {
        // If there is no sub accounts, Do nothing
        if (subAccounts.isEmpty()) return
        // sub accounts
        val models = subAccounts.mapIndexed { index, data ->
            SubaccountModel_()
                .id(data.groupType.toString())
                .firstItem(index == 0)
                .unifiedSimStatus(unifiedSimStatus)
                .onPlusClick { type, view -> callback.onPlusClick(type, view) }
                .lastItem(index == subAccounts.size - 1)
                .onSubAccountDetails { group, view -> callback.onSubAccountDetails(group, view) }
                .group(data)
        }

        // wrap them inside a CarouselModel
        GroupModel_().id("subaccounts_group$unifiedSimStatus").layout(R.layout.group_subaccount)
            .onBind { model, holder, position -> bindSubAccountsGroup(this, model, holder, position) }
            .also {
                // The carousel is added as a child of the group, not of the controller, so it
                // renders inside the group_subaccount layout.
                CarouselModel()
                    .id("sub_accounts_carousel")
                    .paddingDp(0)
                    .models(models)
                    .also(it::add)
            }
            .addTo(this)
    }

    companion object {
        private fun bindSubAccountsGroup(
            controller: HomeController,
            item: GroupModel_,
            viewHolder: ModelGroupHolder,
            position: Int
        ) {
            try {
                // Assumes the group layout's first child is the carousel's EpoxyRecyclerView.
                val mEpoxyRecyclerView = viewHolder.rootView.getChildAt(0) as EpoxyRecyclerView
                val rootView = viewHolder.rootView.findViewById<IndefinitePagerIndicator>(R.id.viewpager_pager_indicator)
                // With a blocked SIM the pager indicator is disabled and the carousel's layout is
                // suppressed, which freezes scrolling. A normal status re-enables both on the next
                // bind.
                rootView.setDisabledState(!controller.unifiedSimStatus.isNormal())
                rootView.updateListeners(mEpoxyRecyclerView)
                mEpoxyRecyclerView.suppressLayout(!controller.unifiedSimStatus.isNormal())
            } catch (e: Exception) {
                // binding failures are ignored
            }
        }
    }

    private fun setupSupport(unifiedSimStatus: BlockReason) {
        // Shown only when the SIM is blocked, and it passes that reason to the model.
        if (unifiedSimStatus == BlockReason.NORMAL) return
        SupportModel_()
            .id("SUPPORT_SECTION")
            .unifiedSIMStatus(unifiedSimStatus)
            .onClickWhatsapp { callback.onClickWhatsapp() }
            .addTo(this)
    }

    /**
     * Controller helper functions to update data to be displayed.
     */
    fun setBalance(balanceResp: BalanceResp?) {
        this.balanceResp = balanceResp
        // Every setter triggers a rebuild, and AsyncEpoxyController builds and diffs the models
        // away from the main thread.
        requestModelBuild()
    }

    fun setBanners(input: DashboardBannersContent) {
        dashboardBannersContent = input
        requestModelBuild()
    }

    fun setBillDetails(input: BillDetailsResp) {
        this.billDetails = input
        requestModelBuild()
    }

    fun setBillingStatus(input: CustomerBillingType){
        customerBillingType = input
        requestModelBuild()
    }

    fun setDailyGift(dailyGift: Boolean) {
        this.dailyGift = dailyGift
        requestModelBuild()
    }

    fun setDashboardMSG(dashboardMsgRespInput: UiModelState<DashboardMsgContent>) {
        dashboardMsgResp = dashboardMsgRespInput
        requestModelBuild()
    }

    fun setFlexStatus(input: FlexStatus) {
        flexStatus = input
        requestModelBuild()
    }

    fun setRecentActions(input: List<CenterMenuItem>) {
        recentActions = input
        requestModelBuild()
    }

    fun setSubAccountsData(input: List<SubAccountGroup>) {
        // The reordering happens only here, so setFlexStatus must be called first for a migrated
        // status to affect the order.
        subAccounts = if (flexStatus == FlexStatus.MIGRATED || flexStatus == FlexStatus.MIGRATED_WITHOUT_OFFER) {
            // Uses the amount of the first aggregated entry in the first FLEX_POINT group, and
            // treats a missing group or entry as 0.
            val flexPointAmount = input.find { it.groupType == SubAccountType.FLEX_POINT }?.subAccountAggregatedDashboard?.firstOrNull()?.amount ?: 0L
            if (flexPointAmount > 0L)
                // Example: with input [A, FLEX_POINT amount 5, B] and status MIGRATED, the result
                // is [FLEX_POINT, A, B]. With amount 0 the input order is kept.
                input.filter { it.groupType == SubAccountType.FLEX_POINT } + input.filterNot { it.groupType == SubAccountType.FLEX_POINT }
            else
                input
        } else {
            input
        }
        requestModelBuild()
    }

    fun setUnifiedSimStatus(input: BlockReason) {
        unifiedSimStatus = input
        requestModelBuild()
    }

    fun setValidityExtensionEnabled(isValidityExtensionEnabled: Boolean) {
        this.isValidityExtensionEnabled = isValidityExtensionEnabled
        requestModelBuild()
    }

    fun setupListeners(callback: (View, CenterMenuItem) -> Unit) {
        // Does not request a build, so the new callback reaches the recently used row only on the
        // next rebuild.
        callbacks = callback
    }

    fun userIsLoaded(userIsLoaded: Boolean) {
        this.userIsLoaded = userIsLoaded
        // Only the daily gift section reads this flag.
        requestModelBuild()
    }

    /**
     * Classes Interfaces
     */
    interface HomeItemListener {
        /**
         * Implemented by the screen using the controller. The models built above call these
         * methods when the user taps.
         */
        fun onClickBannerDeeplink(dashboardBannerDeeplink: DashboardBannerDeeplink)
        fun onClickDailyGift()
        fun onClickWhatsapp()
        fun onExtendValidityClick(view: View)
        fun onPayBillClick(view: View)
        fun onPlusClick(type: SubAccountType, view: View)
        fun onRechargeClick(view: View)
        fun onShowFlexIntro()
        fun onSubAccountDetails(group: SubAccountGroup, view: View)
        fun onTransferCreditClick(view: View)
    }
}
