/*
 * Drives the dashboard home screen: it sets up a HomeController-backed list, wires the toolbar and
 * list clicks, and subscribes to HomeViewModel flows, each of which feeds one slice of the
 * controller or opens a dialog or screen. The view model is activity-scoped, and onResume asks it
 * to reload, so every state flow can deliver again after each resume or view rebuild. For that
 * reason the validity and flex-intro dialogs are guarded by pending flags: a click sets the flag
 * and requests data, and the matching collector shows the dialog only while the flag is set, then
 * clears it. Daily-gift eligibility is computed locally from the cached user, the cached server
 * time and a per-number claim timestamp in shared preferences.
 */
package org.valnovik.app.ui.dashboard.home

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.selroza.configurationmanagersdk.ConfigurationManager
import dagger.hilt.android.AndroidEntryPoint
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.APIException
import org.valnovik.app.databinding.FragmentHomeBinding
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.domain.models.dashboard_message.DashboardBannerDeeplink
import org.valnovik.app.domain.models.flex.SlideShowContent
import org.valnovik.app.domain.models.notifications.InAppMSGPageContent
import org.valnovik.app.domain.models.numbers.ExtendValidityResp
import org.valnovik.app.domain.models.numbers.SubAccountGroup
import org.valnovik.app.domain.models.numbers.SubAccountType
import org.valnovik.app.domain.models.numbers.getSubTypeString
import org.valnovik.app.domain.models.offers.OfferResp
import org.valnovik.app.domain.models.validity.ValidityOption
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.extra.preferences.UtilsDataStoreManager
import org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingActivity
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.dashboard.home.controller.HomeController
import org.valnovik.app.ui.dashboard.home.subaccountdetails.SubAccountDetailsActivity
import org.valnovik.app.ui.dashboard.home.validity.ValidityOptions
import org.valnovik.app.ui.gift.WelcomeGiftActivity
import org.valnovik.app.ui.messaging.InAppMsgActivity
import org.valnovik.app.ui.profile.settings.SettingsActivity
import javax.inject.Inject
import java.util.Calendar
import java.util.Date
import app.coroutines.CoroutineLauncher
import app.fragment.DailyGiftRedeemDialog
import app.fragment.DailyGiftStateDialog
import app.fragment.RedeemStatus
import app.fragment2.BellBadgeUpdateLambda
import app.fragment2.DismissSheetAndRefreshLambda
import app.fragment2.ExtendValidityLambda
import app.fragment2.HiltFragment
import app.fragment2.InvokeViewModelLambda
import app.fragment2.SettingNavigationLambda
import app.fragment2.ValidityDurationComparator
import app.contact.ContactIntents
import app.layout.PaddingTopListener
import app.dashboard.validity.ExtendValidityDialog
import app.payment.addcard.RechargeByDialog
import app.flex2.FlexIntroFragment
import app.analytics.AnalyticsEvent
import app.blockstatus.BlockReason
import remoteconfig.RemoteConfigKey
import app.cache.SessionCache
import app.state.UiState
import menu.CenterMenuItem
import logging.Logger2
import flowkit.FlowUtils
import app.extensions.afterMeasured
import app.extensions.collectFlowInView
import app.extensions.requestPermission
import app.extensions.setThrottledClickWithErrorHandler
import app.extensions.setVisible
import app.extensions.showEmojiDialog
import app.extensions.showException
import app.extensions.showLocalizedError

@AndroidEntryPoint
class HomeFragment : HiltFragment<FragmentHomeBinding, HomeViewModel>(), HomeController.HomeItemListener {

    @Inject
    lateinit var configurationManager: ConfigurationManager
    @Inject
    lateinit var memCache: SessionCache
    @Inject
    lateinit var utilsDataStoreManager: UtilsDataStoreManager
    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    /**
     * Set by onExtendValidityClick and consumed by the validityOptionsStateFlow collector, so the
     * options dialog opens once per click rather than on every emission.
     */
    private var extendValidityPending: Boolean = false
    /**
     * Same click-then-emission handshake as extendValidityPending, set by onShowFlexIntro and
     * consumed by the slideshowStateFlow collector.
     */
    var flexIntroPending: Boolean = false

    /**
     * Without the JvmName the property getter would compile to getViewModel() and clash with the
     * override below; activityViewModels shares one instance with the host activity and its other
     * fragments.
     */
    @get:JvmName("viewModelByDelegate")
    private val viewModel: HomeViewModel by activityViewModels()
    override fun getViewModel() = viewModel
    /**
     * Matches the scr_1_4_9 prefix of the string resources used for the greeting.
     */
    override var screenNumber: String = "1.4.9"


    /**
     * Built on first use with the fragment as listener, so every HomeItemListener callback below
     * is routed back here.
     */
    private val controller: HomeController by lazy {
        HomeController(context, this)
    }

    /**
     * Settings is launched for a result; only result code 100 triggers a dashboard reload, and any
     * other code leaves the screen as it is.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 100) {
            CoroutineLauncher.launch(lifecycleScope) {
                loadDashboard()
            }
        }
    }
    /**
     * Sub-account details uses the same convention: result code 100 reloads, anything else does
     * nothing.
     */
    private val subAccountLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 100) {
            loadDashboard()
        }
    }


    private fun setupUI() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(PaddingTopListener(binding.root))
        (activity as DashboardActivity).binding.zainBg.setVisible(true)

        // Center-menu taps are passed to the activity, which decides where each CenterMenuItem
        // leads.
        controller.setupListeners { _: View, type: CenterMenuItem ->
            (activity as DashboardActivity).handleItemType(type)
        }


        // Both remote-config flags default to false when the key is absent, and they are set
        // before the controller is attached so the first model build already reflects them.
        controller.setValidityExtensionEnabled(
            configurationManager.getBool(
                RemoteConfigKey.FEATURE_EXTEND_VALIDITY_ENABLED.id,
                false
            )
        )
        controller.setDailyGift(
            configurationManager.getBool(
                RemoteConfigKey.IS_INCENTIVE_DAILY_GIFT_ENABLED.id,
                false
            )
        )

        binding.homeList.setController(controller)
        controller.requestModelBuild()

        context?.let {
            binding.swipeToRefresh.setColorSchemeColors(
                ContextCompat.getColor(it, R.color.swipe)
            )
        }
        // Blocks the calling thread until the activity returns its recent items, so they are in
        // the controller before this method continues; the recentActionsStateFlow collector
        // replaces them later.
        CoroutineLauncher.runBlocking {
            val recentActions = (activity as DashboardActivity).loadRecentItems()
            controller.setRecentActions(recentActions)
        }

        // Notification
        activity?.let { activity ->
            val title = getString(R.string.general_rational_title_notification)
            val message = getString(R.string.general_rational_body_notification)
            val settingsTitle = getString(R.string.general_permission_notification_title)
            val settingsDescription = getString(R.string.general_permission_notification_title)
            val settingsBtnText = getString(R.string.general_go_to_settings)
            val cancelBtnText = getString(R.string.generic_cancel)

            // The grant callback is empty; the strings only fill the rationale dialog and the
            // go-to-settings dialog shown after a denial.
            activity.requestPermission(
                Manifest.permission.POST_NOTIFICATIONS,
                {},
                rationalTitle = title,
                rationalDescription = message,
                resetPermissionTitle = settingsTitle,
                resetPermissionBody = settingsDescription,
                resetPositive = settingsBtnText,
                resetNegative = cancelBtnText
            )
        }

        // Setting Analytics Values
        if (memCache.msisdn.isNotEmpty()) {
            // Runs only when a number is cached, because the substring below needs one.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity as DashboardActivity)
            // Keeps the last two characters of the number as the analytics property; a number
            // ending in 47 gives subId "47".
            val subId = memCache.msisdn.substring(memCache.msisdn.length - 2)
            firebaseAnalytics.setUserProperty("subId", subId)
        }
    }

    override fun setupView() {
        setupUI()
    }

    override fun setupListeners() {
        // Pull-to-refresh goes through HomeFragmentRefreshAction rather than a direct call.
        binding.swipeToRefresh.setOnRefreshListener(HomeFragmentRefreshAction(this))
        setThrottledClickWithErrorHandler(binding.ivSettings) {
            // Launched through settingsLauncher, not startActivity, so its result code can trigger
            // a reload.
            settingsLauncher.launch(Intent(requireContext(), SettingsActivity::class.java))
        }
        setThrottledClickWithErrorHandler(binding.ivBell) {
            startActivity(Intent(requireContext(), InAppMsgActivity::class.java))
        }
    }

    /**
     * Launches a coroutine that emits UiState.Empty on eventBus; this is separate from
     * viewModel.loadDashboard, which onResume and the success dialogs call.
     */
    fun loadDashboard() {
        CoroutineLauncher.launch(lifecycleScope) {
            eventBus.emit(UiState.Empty)
        }
    }

    override fun subscribesUI() {
        // Refresh spinner and the prime label follow the main state: loading shows the spinner,
        // success hides it and shows lblPrime only for POSTPAID_PRIME customers, and errors are
        // logged only.
        collectFlowInView(
            viewModel.mainStateFlow,
            onLoading = { binding.swipeToRefresh.isRefreshing = true },
            onSuccess = {
                binding.swipeToRefresh.isRefreshing = false
                binding.lblPrime.setVisible(
                    viewModel.getCustomerBillingType() == CustomerBillingType.POSTPAID_PRIME
                )
            }, onError = { e ->
                Logger2.logDebug("NOT HANDLE THIS IN HOME / DASHBOARD: viewModel.swipeFlow exception: $e")

            }
        )

        // navigationEvents carries the result of the registration-gift redemption requested from
        // the user collector below; success opens the welcome-gift screen with the offer under
        // "arg.offer".
        collectFlowInView(
            FlowUtils.receiveAsFlow(viewModel.navigationEvents), onLoading = {

            }, onSuccess = { offer: OfferResp ->
                try {
                    // A tracking failure is swallowed so it cannot stop the navigation below.
                    trackingManager.trackEvent(AnalyticsEvent.GIFT_REDEEM_SUCCESS)
                } catch (e: Exception) {
                    // tracking failures are ignored
                }
                context?.let {
                    startActivity(Intent(it, WelcomeGiftActivity::class.java).putExtra("arg.offer", offer))
                }
            }, onError = { e ->
                Logger2.logDebug("HANDLE viewModel.redeemRegistrationGiftFlow exception: $e")
                try {
                    trackingManager.trackEvent(AnalyticsEvent.GIFT_REDEEM_FAIL)
                } catch (e: Exception) {
                    // tracking failures are ignored
                }
            }
        )

        // User data drives the number label, the greeting, the billing and SIM state in the
        // controller, the one-time registration gift and the flex check.
        collectFlowInView(
            viewModel.userStateFlow,
            onLoading = {

            }, onSuccess = { resp: UserResp ->
                val rawNumber = resp.msisdn
                val number = if (rawNumber.isNullOrEmpty()) {
                    ""
                } else {
                    // Normalises to a leading zero: "790 123 4567" loses its spaces to
                    // "7901234567" and gains a 0 to become "07901234567".
                    var formatted = rawNumber.replace(" ", "")
                    if (!formatted.startsWith("0"))
                        formatted = "0$formatted"
                    formatted
                }
                binding.lblNumber.text = if (number.length == 11) {
                    val pattern = Regex("(\\d{4})(\\d{3})(\\d{4})")
                    pattern.replace(number, "$1 $2 $3")
                } else {
                    rawNumber ?: ""
                }

                if (Calendar.getInstance()
                        .get(Calendar.HOUR_OF_DAY) in 5..11 &&
                    Calendar.getInstance()
                        .get(Calendar.MINUTE) in 0..59
                ) {
                    binding.lblDayTimeHello.text =
                        getString(R.string.scr_1_4_9_a_morning) + ", " + resp?.name
                    binding.emojiTime.setImageResource(R.drawable.ic_morning)
                } else if (Calendar.getInstance()
                        .get(Calendar.HOUR_OF_DAY) in 17..23 &&
                    Calendar.getInstance()
                        .get(Calendar.MINUTE) in 0..59
                ) {
                    binding.lblDayTimeHello.text =
                        getString(R.string.scr_1_4_9_a_evening) + ", " + resp?.name
                    binding.emojiTime.setImageResource(R.drawable.ic_evening)
                } else if (Calendar.getInstance()
                        .get(Calendar.HOUR_OF_DAY) in 12..16 &&
                    Calendar.getInstance()
                        .get(Calendar.MINUTE) in 0..59
                ) {
                    binding.lblDayTimeHello.text =
                        getString(R.string.scr_1_4_9_a_afternoon) + ", " + resp?.name
                    binding.emojiTime.setImageResource(R.drawable.ic_afternoon)
                } else {
                    binding.lblDayTimeHello.text =
                        getString(R.string.scr_1_4_9_hello) + ", " + resp?.name
                    binding.emojiTime.setImageResource(R.drawable.ic_early_morning)
                }

                controller.setBillingStatus(resp.customerBillingType)
                var needsGift = false
                val msisdn = resp?.msisdn
                activity?.intent?.let { intent ->
                    if (intent.getBooleanExtra("show.gift", false)) {
                        needsGift = true
                    }
                }
                if (needsGift) {
                    // The extra is removed before redeeming, so later emissions of userStateFlow
                    // after a resume or refresh find it false and do not redeem again.
                    activity?.intent?.removeExtra("show.gift")
                    // A null number is sent as an empty string; the outcome arrives through
                    // navigationEvents, handled by the collector above.
                    viewModel.flowWrapperSingle(
                        viewModel.redeemRegistrationOfferUseCase,
                        msisdn ?: "",
                        viewModel.navigationEvents
                    )
                }
                controller.setUnifiedSimStatus(viewModel.getSimStatus())
                controller.userIsLoaded(true)
                controller.setFlexStatus(resp.flexStatus)


                CoroutineLauncher.runBlocking {
                    // Runs flexOfferNavigationCheck to completion inside this callback before it
                    // returns.
                    flexOfferNavigationCheck()
                }

            }, onError = { e: Exception ->
                Logger2.logDebug("NOT HANDLE IN HOME / DASHBOARD EXCEPT IF 500: viewModel.userFlow exception: $e")
                if (e is APIException && e.httpExceptionCode == 500)
                showException(e)
            }
        )

        collectFlowInView(
            viewModel.balanceStateFlow, onLoading = {

            }, onSuccess = { resp: BalanceResp ->
                controller.setBalance(resp)
            }, onError = { e ->
                Logger2.logDebug("NOT HANDLE THIS IN HOME / DASHBOARD: viewModel.dashboardMessagesFlow exception: $e")
            }
        )

        collectFlowInView(
            viewModel.subAccountsStateFlow, onLoading = {

            }, onSuccess = { resp: List<SubAccountGroup> ->
                controller.setSubAccountsData(resp)
            }, onError = { e ->
                Logger2.logDebug("NOT HANDLE THIS IN HOME / DASHBOARD: viewModel.subAccountsFlow exception: $e")
            }
        )

        collectFlowInView(
            viewModel.messageStateFlow,
            onLoading = {},
            onError = { e ->
                Logger2.logDebug("NOT HANDLE THIS IN HOME / DASHBOARD: viewModel.dashboardMessagesFlow exception: $e")
            },
            onState = { state ->
                controller.setDashboardMSG(state)
            }
        )
        collectFlowInView(
            viewModel.bannersStateFlow,
            onLoading = {},
            onSuccess = { resp ->
                controller.setBanners(resp)
            },
            onError = { e ->
                Logger2.logDebug("NOT HANDLE THIS IN HOME / DASHBOARD: viewModel.dashboardMessagesFlow exception: $e")
            }
        )
        collectFlowInView(
            viewModel.billDetailsStateFlow,
            onLoading = {},
            onSuccess = { resp ->
                controller.setBillDetails(resp)
            },
            onError = { e ->
                Logger2.logDebug("NOT HANDLE THIS IN HOME / DASHBOARD: viewModel.subAccountsFlow exception: $e")
            }
        )

        // The badge is applied only after ivBell has been measured, using the unread count from
        // the notifications page content.
        collectFlowInView(
            viewModel.notificationsStateFlow, onLoading = {

            }, onSuccess = { resp: InAppMSGPageContent ->
                val newCount = resp.unreadCount
                binding.ivBell.afterMeasured(BellBadgeUpdateLambda(newCount, this@HomeFragment))
            }, onError = { e: Exception ->
                Logger2.logDebug("NOT HANDLE THIS IN HOME / DASHBOARD: viewModel.notificationFlow exception: $e")
            }
        )

        // Unlike the other list sections, a recent-actions failure is shown to the user as well as
        // logged.
        collectFlowInView(
            viewModel.recentActionsStateFlow, onLoading = {

            }, onSuccess = { resp: List<CenterMenuItem> ->
                controller.setRecentActions(resp)
            }, onError = { e: Exception ->
                Logger2.logDebug("HANDLE viewModel.recentActions exception: $e")
                showException(e)
            }
        )


        // refreshEvents carries the outcome of an extend-validity request; success shows a
        // non-cancelable dialog whose callback reloads the dashboard, and failure shows the
        // localized extend_validity_popup_error message.
        collectFlowInView(
            FlowUtils.receiveAsFlow(viewModel.refreshEvents), onLoading = {

            }, onSuccess = { _: ExtendValidityResp ->
                hideProgress()
                requireActivity().showEmojiDialog(
                    cancelable = false,
                    emoji = R.drawable.success_emoji,
                    title = getString(R.string.extend_validity_popup_success_title),
                    body = getString(R.string.extend_validity_popup_success_body_without_date),
                    callback = {
                        viewModel.loadDashboard()
                    }
                )
            }, onError = { e: Exception ->
                Logger2.logDebug("HANDLE viewModel.extendValidityChannel exception: $e")
                hideProgress()
                activity?.let { at ->
                    at.showLocalizedError(
                        e,
                        "extend_validity_popup_error"
                    )
                }
            }
        )

        // The dialog is built on every emission, but it is shown only while extendValidityPending
        // is set, and the flag is cleared first so a repeated emission finds it false.
        collectFlowInView(
            viewModel.validityOptionsStateFlow, onLoading = {

            }, onSuccess = { resp: List<ValidityOption> ->
                ExtendValidityDialog().apply {
                    onItemSelected = ExtendValidityLambda(this@HomeFragment)
                    arguments = Bundle().apply {
                        putParcelable(
                            "VALIDITY_OPTIONS",
                            ValidityOptions(
                                resp.sortedWith(ValidityDurationComparator())
                            )
                        )

                    }
                }.let {
                    if (extendValidityPending) {
                        extendValidityPending = false
                        // Shown on the activity's fragment manager, while the flex intro below
                        // uses childFragmentManager.
                        it.show(
                            requireActivity().supportFragmentManager,
                            ExtendValidityDialog::class.java.simpleName
                        )
                    }
                }
            }, onError = { e: Exception ->
                Logger2.logDebug("HANDLE viewModel.validityOptionsFlow exception: $e")
                showException(e)
            }
        )

        collectFlowInView(
            viewModel.slideshowStateFlow, onSuccess = { content: SlideShowContent ->
                hideProgress()
                FlexIntroFragment()
                    .apply {
                        arguments = bundleOf(
                            "KEY_SLIDESHOW" to content
                        )
                        // The sheet's action is handled by DismissSheetAndRefreshLambda with this
                        // fragment.
                        onActionListener = DismissSheetAndRefreshLambda(this@HomeFragment)
                    }
                    .let {
                        // This works like the validity dialog: the flex intro shows only once per
                        // onShowFlexIntro, and later slideshowStateFlow emissions are ignored.
                        if (flexIntroPending) {
                            flexIntroPending = false
                            it.show(
                                childFragmentManager,
                                FlexIntroFragment::class.java.simpleName
                            )
                        }
                    }
            }, onError = { e: Exception ->
                hideProgress()
                showException(e)
            }
        )
    }

    override fun onPlusClick(
        subAccountType: SubAccountType,
        view: View
    ) {
        // Logs the sub-account type, then stores its sub-type string in memCache.userId before the
        // reload.
        trackingManager.logEvent(
            AnalyticsEvent.SUBACCOUNT_ADD_MORE, mutableMapOf(
                "service_type" to subAccountType.toString()
            )
        )
        memCache.userId = subAccountType.getSubTypeString()
        loadDashboard()
    }

    override fun onClickBannerDeeplink(deeplink: DashboardBannerDeeplink) {
        // A banner whose action is "flex" opens the flex intro here; every other banner goes to
        // the deeplink gateway, with a null action passed as an empty string.
        if (deeplink.action == "flex")
            onShowFlexIntro()
        else deeplinkGateway.showScreen(
            deeplink.destination,
            deeplink.action ?: ""
        )
    }

    /**
     * Sets the pending flag before requesting the "flex" slideshow into viewModel.slideshowState,
     * so the slideshow collector is allowed to show the sheet when the content arrives.
     */
    override fun onShowFlexIntro() {
        flexIntroPending = true
        viewModel.flowWrapper(
            viewModel.getSlideshowUseCase, "flex",
            viewModel.slideshowState
        )
    }

    override fun onExtendValidityClick(view: View) {
        // The flag is set before the options load, so the dialog can show as soon as
        // validityOptionsStateFlow emits them.
        extendValidityPending = true
        // Options load only when the same remote-config flag used in setupUI is on, and its
        // default is false.
        if (configurationManager.getBool(RemoteConfigKey.FEATURE_EXTEND_VALIDITY_ENABLED.id, false))
            viewModel.loadValidityOptions()
    }

    override fun onRechargeClick(view: View) {
        showRechargeDialog(view)
    }

    override fun onPayBillClick(view: View) {
        showRechargeDialog(view)
    }

    /**
     * Recharge and pay-bill share this selector; the chosen setting is handled by
     * SettingNavigationLambda with the tapped view.
     */
    private fun showRechargeDialog(view: View) {
        RechargeByDialog().apply {
            onSettingSelected = SettingNavigationLambda(this@HomeFragment, view)
        }.show(childFragmentManager, "Recharge_Selector")
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including returns from the screens this fragment opens.
        viewModel.loadDashboard()
    }
    override fun onTransferCreditClick(view: View) {
        startActivity(
            Intent(
                requireContext(),
                CreditBalanceSharingActivity::class.java
            )
                .putExtra("ARG_MSISDN", viewModel.memCache.msisdn)
                .putExtra(CustomerBillingType::class.java.name, viewModel.getCustomerBillingType().ordinal)
                .putExtra(BlockReason::class.java.name, viewModel.getSimStatus().ordinal)
        )
    }

    override fun onSubAccountDetails(subAccountGroup: SubAccountGroup, view: View) {
        // Returns without navigating while the sub-account state holds no data; otherwise the
        // whole list goes along with the tapped group's type.
        val subAccounts = viewModel.subAccountsStateFlow.value.data ?: return
        context?.let {

            // Launched for result so that code 100 from the details screen reloads the dashboard;
            // the context is cast to ContextWrapper, which an Activity satisfies.
            subAccountLauncher.launch(
                SubAccountDetailsActivity.IntentFactory.createIntent(
                    it as ContextWrapper,
                    subAccountGroup.groupType,
                    subAccounts
                )
            )
        }
    }
    override fun onClickDailyGift() {
        // No daily-gift dialog of any kind is shown while no number is cached.
        if (viewModel.memCache.msisdn.isEmpty()) return
        val context = requireContext()
        val userInfo = viewModel.userState.value.data
        // The cached server time, not the device clock, is used as the current time for every
        // comparison below.
        val now = memCache.lastUpdated
        fun getDailyGiftState(): DailyGiftState {
            // Without a loaded user or a cached server time the user is treated as not eligible.
            if (userInfo == null || now == null) return DailyGiftState.NOT_ELIGIBLE
            val userPreferences: SharedPreferences = context.getSharedPreferences("DEFAULT_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            // The last claim is stored per number as epoch milliseconds; 0 means no claim has been
            // recorded.
            val lastClaimTime = userPreferences.getLong("LAST_CLAIM_SERVER_TIME_" + userInfo.msisdn, 0L)

            // A user with no gifts and no recorded claim can redeem right away.
            if (userInfo.gifts.isNullOrEmpty() && lastClaimTime == 0L) return DailyGiftState.REDEEMS_DIALOG

            val lastClaimDateTime = if (lastClaimTime == 0L && !userInfo.gifts.isNullOrEmpty()) {
                // No claim stored yet: eligible once the first gift is at least 24 hours old
                val registrationDate = userInfo.gifts[0].created
                // With gifts but no claim, eligibility starts 24 hours after the first gift: a
                // gift created at 10:00 becomes redeemable once the server time reaches 10:00 the
                // next day.
                val registrationCalendar = Calendar.getInstance().apply {
                    time = registrationDate
                    add(Calendar.HOUR, 24)
                }
                if (registrationCalendar.time <= now) return DailyGiftState.REDEEMS_DIALOG
                return DailyGiftState.NOT_ELIGIBLE
            } else {
                Date(lastClaimTime)
            }

            // With a recorded claim the next redeem opens 24 hours later: a claim at 10:00 and a
            // server time of 09:00 the next day give ALREADY_REDEEMED, and 10:00 or later gives
            // REDEEMS_DIALOG.
            val endDate = Calendar.getInstance().apply {
                time = lastClaimDateTime
                add(Calendar.HOUR, 24)
            }

            return if (endDate.time > now) {
                DailyGiftState.ALREADY_REDEEMED
            } else {
                DailyGiftState.REDEEMS_DIALOG
            }
        }

        when (getDailyGiftState()) {
            DailyGiftState.REDEEMS_DIALOG -> {
                val msisdn = viewModel.memCache.msisdn
                DailyGiftRedeemDialog().apply {
                    arguments = bundleOf(
                        "ARG_MSISDN" to msisdn
                    )
                    // After a successful redeem a REDEEMED state dialog follows, and its action is
                    // handled by InvokeViewModelLambda with this fragment.
                    onRedeemed = {
                        DailyGiftStateDialog.Factory.create(
                            RedeemStatus.REDEEMED, InvokeViewModelLambda(this@HomeFragment)
                        ).show(this@HomeFragment.parentFragmentManager, "REDEEMED DIALOG")
                    }

                }.show(parentFragmentManager, "Daily Dialog")
            }

            DailyGiftState.NOT_ELIGIBLE -> {
                // The not-eligible and already-redeemed dialogs get empty actions, so closing them
                // changes nothing here.
                DailyGiftStateDialog.Factory.create(RedeemStatus.NOT_ELIGIBLE, {})
                    .show(parentFragmentManager, "Not Eligible")
            }

            DailyGiftState.ALREADY_REDEEMED -> {
                DailyGiftStateDialog.Factory.create(RedeemStatus.ALREADY_REDEEMED, {})
                    .show(parentFragmentManager, "Already Redeemed")
            }
        }
    }

    override fun onClickWhatsapp() {
        ContactIntents.openWhatsApp(requireContext())
    }
}
