/*
 * Hosts the main signed-in screen: a bottom navigation bar, a center pop-up menu and a full-screen
 * overlay, restyled by the billing mode that HomeViewModel emits. setupObservers picks the menu
 * items and colors from billingState and shows the what's-new onboarding once.
 * setupActionObservers sends pending deeplinks to screens and handles the flex limits and reset
 * flows. Menu taps go through handleItemType. The memCache.isRefreshing flag gates the center
 * button and deeplink actions; setControlsEnabled sets it, and billing mode changes and flex
 * status callbacks drive setControlsEnabled. Lifecycle hooks clear pending deeplinks, run a
 * periodic health check, and rebuild the activity when the session is flagged as remembered.
 */
package org.valnovik.app.ui.dashboard

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.transition.TransitionManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger2
import mobi.foo.zain.R
import app.extensions.collectUiState
import app.extensions.debounceClick
import app.extensions.handleError
import app.extensions.setVisible
import app.extensions.showGenericError
import app.extensions.tintBackground
import home.BaseViewModelActivity
import app.dashboard.lambdas.collectBusEvents
import org.valnovik.app.ui.dashboard.DashboardResetStateCoroutineAlt
import app.dashboard.lambdas.DismissDialogAction
import app.dashboard.lambdas.OffersDestinationListener
import app.dashboard.lambdas.OpenSubAccountDetails
import app.dashboard.lambdas.SectionSelectListener
import app.dashboard.lambdas.SelectOffersTab
import app.dashboard.lambdas.SettingNavHandler
import app.onboarding.OnboardingItem
import app.onboarding.OnboardingModel
import app.payment.addcard.RechargeByDialog
import layout.applyEdgeToEdge
import app.deeplink.Destination
import app.cache.SessionCache
import app.analytics.AnalyticsEvent
import app.flex2.FlexStatusHolder
import prefs.putValue
import app.dialog.FlexDialogFragment
import remoteconfig.RemoteConfigKey
import state.DashboardMode
import menu.CenterMenuItem
import menu.CenterMenuItem.*
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.databinding.ActivityDashboardBinding
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.domain.models.numbers.SubAccountType
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.extra.preferences.UtilsDataStoreManager
import org.valnovik.app.extra.pririmex.FeedbackManager
import org.valnovik.app.ui.common.OTPSource
import org.valnovik.app.ui.common.dialogs.ManageFlexDataBottomSheet
import org.valnovik.app.ui.common.dialogs.UserFeedbackBottomSheet
import org.valnovik.app.ui.dashboard.home.HomeViewModel
import org.valnovik.app.ui.dashboard.home.subaccountdetails.SubAccountDetailsActivity
import org.valnovik.app.ui.flex.OnFlexStatusChangedListener
import org.valnovik.app.ui.braravia.BraraviaActivity
import org.valnovik.app.ui.onboarding.OnboardingActivity
import org.valnovik.app.ui.otp.OtpActivity
import org.valnovik.app.ui.profile.settings.SettingsActivity
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionActivity
import org.valnovik.app.ui.referral.ReferralActivity
import org.valnovik.app.ui.services.ServiceCategoriesActivity
import org.valnovik.app.ui.voucher.VoucherActivity

/**
 * Also implements OnFlexStatusChangedListener, so flex status changes pushed through
 * FlexStatusHolder can restyle the center button and bottom bar while the dashboard is in Normal
 * mode.
 */
@AndroidEntryPoint
class DashboardActivity : BaseViewModelActivity<ActivityDashboardBinding, HomeViewModel>(),
    OnFlexStatusChangedListener {

    /**
     * Shared session state. isRefreshing blocks the center button and deeplink shortcuts, and
     * isRemembered makes onStart restart the activity.
     */
    @Inject
    lateinit var memCache: SessionCache

    /**
     * Holds the pending deeplink destination, which is read on each mainStateFlow success;
     * consumeData discards it.
     */
    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    /**
     * Persists the recently used center menu item ids and the time of the last health check.
     */
    @Inject
    lateinit var utilsDataStoreManager: UtilsDataStoreManager

    @Inject
    lateinit var feedbackManager: FeedbackManager

    override val viewModel: HomeViewModel by viewModels()

    var initialized: Boolean = true

    // A launched screen returning code 100 asks to switch to the offers tab
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 100) {
                // Because onStart wires bottomNav to the nav controller with
                // setupWithNavController, changing the selected item also navigates to the offers
                // graph.
                binding.bottomNav.selectedItemId = R.id.offer_graph
            }
        }

    /**
     * Builds the launch intent for this screen, storing showGift under the key show.gift.
     */
    object IntentFactory {

        /**
         * @param showGift indicate if a new gift should be shown or not
         */
        fun createIntent(context: Context, showGift: Boolean?): Intent {
            return Intent(context, DashboardActivity::class.java)
                .putExtra("show.gift", showGift)
        }
    }

    override fun setupViews() {
        // The menu opens only when no refresh is in progress and the billing handler has already
        // added at least one item; otherwise the tap is ignored.
        debounceClick(binding.centerBtn, 500L) {
            if (!memCache.isRefreshing && binding.centerMenu.binding.containerItems.childCount > 0) {
                setCenterMenuVisible(!binding.centerMenu.isOpen, true)
            }
        }
        // Tapping the overlay or the menu background always closes the menu, with a longer
        // debounce than the center button.
        debounceClick(binding.overlayMenu, 1500L) {
            setCenterMenuVisible(false, true)
        }
        debounceClick(binding.centerMenu, 1500L) {
            setCenterMenuVisible(false, true)
        }

        // The matching removeListener in onDestroy keeps the holder from calling back into a
        // destroyed activity.
        FlexStatusHolder.addListener(this)
    }

    override fun setupObservers() {
        window.applyEdgeToEdge(binding.root, false, R.color.white)
        toolbar?.setVisible(false)
        // Bus events are collected in lifecycleScope, so collection stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            collectBusEvents(this@DashboardActivity)
        }

        // Must be linked before any billing emission, because the Disabled branch and
        // setCenterMenuVisible reach the overlay only through centerMenu.overlay.
        binding.centerMenu.overlay = binding.overlayMenu

        // Each success first rebuilds the menu items for the customer's billing type, then applies
        // the colors and icons for the emitted DashboardMode.
        collectUiState(
            viewModel.billingState,
            onSuccess = { mode ->
                when (viewModel.getCustomerBillingType()) {
                    CustomerBillingType.PREPAID_NORMAL -> {
                        // Prepaid menus depend on the flex status, so it is passed in here rather
                        // than using a fixed list.
                        binding.centerMenu.setupPrePaid(viewModel.getFlexStatus())
                    }

                    CustomerBillingType.POSTPAID_NORMAL -> {
                        binding.centerMenu.showDefault()
                    }

                    CustomerBillingType.POSTPAID_PRIME -> {
                        // Prime customers get a fixed list of seven entries with DIGITAL_SERVICES
                        // first.
                        binding.centerMenu.setItems(arrayListOf(DIGITAL_SERVICES).apply {
                            addAll(
                                listOf(
                                    MANAGE_SUBS,
                                    VIEW_FREE_UNITS,
                                    BRARAVIA_LOYALTY,
                                    GIVE_FEEDBACK,
                                    PAY_BILL,
                                    MY_SETTING,
                                )
                            )
                        }, true)
                    }

                    else -> {
                        binding.centerMenu.showDefault()
                    }
                }

                binding.centerMenu.setupListeners(SectionSelectListener(this@DashboardActivity))
                when (mode) {
                    DashboardMode.Disabled -> {
                        // Passing true disables the center button and every bottom nav item and
                        // sets isRefreshing, so the center button handler ignores taps in this
                        // mode.
                        setControlsEnabled(true)
                        binding.centerMenu.apply {
                            isOpen = false
                            setVisible(false)
                            overlay?.setVisible(false)
                        }
                        binding.centerBtn.setImageResource(R.drawable.ic_zain_fab_disabled)
                        binding.bottomNav.itemTextColor =
                            getColorStateList(R.color.state_bottom_nav_disabled)
                        binding.bottomNav.itemIconTintList =
                            getColorStateList(R.color.state_bottom_nav_disabled)
                        // Clearing the tint removes any background that tintBackground applied
                        // while the menu was open.
                        binding.bottomNav.backgroundTintList = null
                        binding.zainBg.setImageResource(R.drawable.bg_zain_home_disabled)
                        setWindowBackground(false)
                    }

                    DashboardMode.Normal -> {
                        // Migrated statuses use the flex styling: MIGRATED_WITHOUT_OFFER gives
                        // true and the flex colors, while ELIGIBLE or an unlisted status gives
                        // false and the default colors.
                        updateCenterMenuStyle(
                            when (viewModel.getFlexStatus()) {
                                FlexStatus.MIGRATED,
                                FlexStatus.MIGRATED_WITHOUT_OFFER,
                                -> true

                                FlexStatus.NOT_ELIGIBLE,
                                FlexStatus.ELIGIBLE,
                                -> false

                                else -> false
                            }
                        )
                    }

                    DashboardMode.Prime -> {
                        // Passing false re-enables the controls and clears isRefreshing before the
                        // prime styling is applied.
                        setControlsEnabled(false)
                        // The icon and tint depend on whether the menu is open at the moment of
                        // the emission; opening or closing the menu later through
                        // setCenterMenuVisible does not restyle the bar.
                        if (binding.centerMenu.isOpen) {
                            binding.bottomNav.tintBackground(R.color.black)
                            binding.bottomNav.itemTextColor =
                                getColorStateList(R.color.state_bottom_menu_selected)
                            binding.bottomNav.itemIconTintList =
                                getColorStateList(R.color.state_bottom_menu_selected)
                            binding.centerBtn.setImageResource(R.drawable.ic_prime_close)
                        } else {
                            binding.centerBtn.setImageResource(R.drawable.ic_zain_fab_prime)
                            binding.bottomNav.itemTextColor =
                                getColorStateList(R.color.state_bottom_nav_prime)
                            binding.bottomNav.itemIconTintList =
                                getColorStateList(R.color.state_bottom_nav_prime)
                            binding.bottomNav.backgroundTintList = null
                        }
                        binding.zainBg.setImageResource(R.drawable.bg_zain_home)
                        setWindowBackground(true)
                    }

                    else -> {}
                }
            },
        )

        // On each user success the what's-new onboarding is launched, but only while the
        // WHAT_IS_NEW preference is still true, which makes it show once per install.
        collectUiState(
            viewModel.userStateFlow,
            onSuccess = {
                val sharedPreferences =
                    getSharedPreferences("DEFAULT_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                if (sharedPreferences.getBoolean("WHAT_IS_NEW", true)) {
                    // The flag is cleared before the list is built, so a later success emission
                    // does not launch the onboarding a second time.
                    getSharedPreferences("DEFAULT_SHARED_PREFERENCES",
                        Context.MODE_PRIVATE).putValue("WHAT_IS_NEW", false)

                    val items = arrayListOf<OnboardingItem>()
                    // Prepaid customers get extra pages. With the remote flag on the list holds
                    // steps 1 through 5 (five pages); with it off it holds steps 2, 4 and 5 (three
                    // pages). Other billing types get only steps 4 and 5.
                    if (viewModel.getCustomerBillingType() == CustomerBillingType.PREPAID_NORMAL) {
                        val showBroadbandOnboarding = configurationManager.getBool(
                            RemoteConfigKey.FEATURE_EXTEND_VALIDITY_ENABLED.id, false
                        )

                        if (showBroadbandOnboarding) {
                            items.add(
                                OnboardingItem(
                                    R.string.whats_new_title,
                                    R.string.whats_new_step_1_title,
                                    R.string.whats_new_step_1_text,
                                    R.drawable.onboarding_whatsnew_prepaid_1
                                ),
                            )
                        }
                        items.add(
                            OnboardingItem(
                                R.string.whats_new_title,
                                R.string.whats_new_step_2_title,
                                R.string.whats_new_step_2_text,
                                R.drawable.onboarding_whatsnew_prepaid_2
                            )
                        )
                        if (showBroadbandOnboarding) {
                            items.add(
                                OnboardingItem(
                                    R.string.whats_new_title,
                                    R.string.whats_new_step_3_title,
                                    R.string.whats_new_step_3_text,
                                    R.drawable.onboarding_whatsnew_prepaid_3
                                ),
                            )
                        }
                    }

                    items.addAll(
                        listOf(
                            OnboardingItem(
                                R.string.whats_new_title,
                                R.string.whats_new_step_4_title,
                                R.string.whats_new_step_4_text,
                                R.drawable.onboarding_whatsnew_hybrid_1
                            ),
                            OnboardingItem(
                                R.string.whats_new_title,
                                R.string.whats_new_step_5_title,
                                R.string.whats_new_step_5_text,
                                R.drawable.onboarding_whatsnew_hybrid_2
                            ),
                        )
                    )

                    // The model is handed over through a static field on OnboardingActivity, so it
                    // must be set before startActivity. The completion callback is empty.
                    OnboardingActivity.onboardingModel = OnboardingModel(items, { })
                    startActivity(Intent(this, OnboardingActivity::class.java))
                }
            },
            onError = {
                Logger2.d("NOT HANDLE THIS IN HOME / DASHBOARD: viewModel.userStateFlow exception: $it")
            },
        )
    }

    override fun setupActionObservers() {
        // Each main state success looks at the pending deeplink destination and opens the matching
        // screen or action.
        collectUiState(
            viewModel.mainStateFlow,
            onLoading = {},
            onSuccess = {
                when (deeplinkGateway.destination) {
                    // When memCache.isRefreshing is set, takeIf yields null, so the shortcut is
                    // skipped and the pending destination is consumed instead of being left for a
                    // later emission.
                    Destination.SUB_ACCOUNTS -> OpenSubAccountDetails(this).takeIf {
                        memCache.isRefreshing.not()
                    }?.invoke() ?: run {
                        deeplinkGateway.consumeData()
                    }


                    Destination.PRIMARY_OFFERS,
                    Destination.KYO_OFFERS,
                    -> SelectOffersTab(this).takeIf {
                        memCache.isRefreshing.not()
                    }?.invoke() ?: run {
                        deeplinkGateway.consumeData()
                    }


                    // Opens the voucher screen with the current billing type and SIM status; the
                    // destination is not consumed here.
                    Destination.SEND_VOUCHER,
                    Destination.USE_VOUCHER,
                    -> {
                        startActivity(
                            VoucherActivity.IntentFactory.createIntent(
                                this@DashboardActivity,
                                viewModel.getCustomerBillingType(), viewModel.getSimStatus(), false
                            )
                        )
                    }


                    // Started through resultLauncher, so a result code of 100 from this screen
                    // switches the dashboard to the offers tab.
                    Destination.MANAGE_SUBS -> {
                        resultLauncher.launch(Intent(this, ManageSubscriptionActivity::class.java))
                    }

                    Destination.SETTINGS -> {
                        resultLauncher.launch(Intent(this, SettingsActivity::class.java))
                    }


                    // Consuming before showing the sheet means a later main state emission does
                    // not open it again. Among the other branches, only the refreshing fallbacks
                    // above clear the destination; the rest rely on onRestart.
                    Destination.FEEDBACK -> {
                        deeplinkGateway.consumeData()
                        showFeedbackSheet()
                    }

                    Destination.BRARAVIA -> {
                        openBraravia()
                    }

                    Destination.REFERRAL -> {
                        startActivity(Intent(this, ReferralActivity::class.java))
                    }

                    else -> {}
                }
            },
        )

        // Receives the limits fetched for MANAGE_FLEX. A non-null nextLimitUpdate means the limit
        // cannot be changed yet, so a dialog shows that time formatted as year, short month name,
        // day and 24-hour time. Otherwise the manage sheet opens with the limits and the msisdn.
        collectUiState(
            viewModel.limitsState,
            onLoading = { showProgressDialog() },
            onSuccess = {
                dismissProgressDialog()
                it.nextLimitUpdate?.let { date ->
                    FlexDialogFragment.Builder().apply {
                        imageResId = R.drawable.under_construction_emojy
                        message = getString(
                            R.string.flex_cannot_update_limit_until,
                            SimpleDateFormat(
                                "yyyy-MMM-dd HH:mm", Locale.getDefault()
                            ).format(date)
                        )
                        positiveText = getString(R.string.general_ok)
                        onPositiveClick = DismissDialogAction
                    }.build().show(
                        supportFragmentManager, FlexDialogFragment::class.java.simpleName
                    )
                } ?: ManageFlexDataBottomSheet().apply {
                    arguments = bundleOf(
                        "ARG_FLEX_LIMIT_CMS" to it,
                        "ARG_MSISDN" to this@DashboardActivity.viewModel.memCache.msisdn
                    )
                }.show(
                    supportFragmentManager, "ManageFlexDataBottomSheet"
                )

                viewModel.limitsState.value = UiModelState.None
            },
            onError = {
                dismissProgressDialog()
                handleError(it)
            },
        )

        // Receives the health check result started in onResume. runBlocking makes the matching
        // reset coroutine finish before the callback returns. The error path runs the alternate
        // reset before showing the generic error.
        collectUiState(
            viewModel.resetState,
            onLoading = { showProgressDialog() },
            onSuccess = { response ->
                dismissProgressDialog()
                if (!response.isSuccess()) {
                    showGenericError()
                }
                runBlocking {
                    DashboardResetStateCoroutine(this@DashboardActivity)()
                }
            },
            onError = {
                dismissProgressDialog()
                runBlocking {
                    DashboardResetStateCoroutineAlt(this@DashboardActivity)()
                }
                showGenericError()
            },
        )
    }

    /**
     * Takes one snapshot of the stored ids, maps each to the first enum entry with that id, and
     * drops ids that no longer match any entry. The stored order is kept.
     */
    suspend fun loadRecentItems(): List<CenterMenuItem> {
        return utilsDataStoreManager.getRecentItems().first().mapNotNull { itemId ->
            CenterMenuItem.values().find { it.id == itemId }
        }.toList()
    }

    /**
     * Tracked items are recorded as recent before the dispatch below. Untracked items only
     * dispatch, and entries with no branch do nothing.
     */
    fun handleItemType(type: CenterMenuItem) {
        if (type.trackRecentUsage) {
            // Blocking here stores the id and republishes the recent list before any navigation
            // starts, so the recent actions row already includes this tap.
            runBlocking {
                utilsDataStoreManager.addRecentItem(type.id)
                viewModel.recentActionsState.value = UiModelState.Success(loadRecentItems())
            }
        }
        when (type) {
            MANAGE_SUBS -> {
                resultLauncher.launch(Intent(this, ManageSubscriptionActivity::class.java))
            }
            VIEW_FREE_UNITS -> {
                // Returns without opening anything when no sub-account data is available.
                val subAccounts = viewModel.subAccountsState.value.data
                    ?: return

                val intent = Intent(this, SubAccountDetailsActivity::class.java)
                intent.putExtra(
                    SubAccountType::class.java.name, SubAccountType.UNDEFINED_TYPE.ordinal
                )
                intent.putParcelableArrayListExtra(
                    "arg.subacc.items", ArrayList(subAccounts)
                )
                resultLauncher.launch(intent)
            }
            GIVE_FEEDBACK -> {
                showFeedbackSheet()
            }
            PAY_BILL -> {
                RechargeByDialog().apply {
                    this.onSettingSelected = SettingNavHandler(this@DashboardActivity)
                }.show(supportFragmentManager, "Recharge_Selector")
            }
            MY_SETTING -> {
                resultLauncher.launch(Intent(this, SettingsActivity::class.java))
            }
            BRARAVIA_LOYALTY -> {
                openBraravia()
            }
            CALL_HISTORY -> {
                val intent = Intent(this, OtpActivity::class.java)
                // The OTP source is also sent as an ordinal and tells the OTP screen which flow to
                // run.
                intent.putExtra(OTPSource::class.java.name, OTPSource.GET_CREDIT.ordinal)
                intent.putExtra("arg.user.info", UserInfoReq(viewModel.memCache.msisdn))
                startActivity(intent)
            }
            DIGITAL_SERVICES -> {
                startActivity(
                    Intent(this, ServiceCategoriesActivity::class.java).putExtra(
                        "billingType", when (viewModel.getCustomerBillingType()) {
                            CustomerBillingType.PREPAID_NORMAL -> "prepaid_normal"
                            CustomerBillingType.POSTPAID_NORMAL -> "postpaid_normal"
                            CustomerBillingType.POSTPAID_PRIME -> "postpaid_prime"
                            else -> "unknown"
                        }
                    )
                )
            }

            // Recharge opens the same selector dialog as PAY_BILL, with the same setting handler.
            RECHARGE -> {
                RechargeByDialog().apply {
                    this.onSettingSelected = SettingNavHandler(this@DashboardActivity)
                }.show(supportFragmentManager, "Recharge_Selector")
            }

            MANAGE_FLEX -> {
                // Only starts the fetch; the limitsState collector in setupActionObservers shows
                // the result, which keeps the progress dialog and error handling in one place.
                viewModel.flowWrapper(
                    viewModel.getFlexLimitsUseCase, viewModel.memCache.msisdn, viewModel.limitsState
                )
            }


            else -> {}
        }
    }

    /**
     * Opens the feedback sheet from both the center menu and the FEEDBACK deeplink, tagged with a
     * fixed source value.
     */
    fun showFeedbackSheet() {
        UserFeedbackBottomSheet().apply {
            arguments = bundleOf(
                "ARG_FEEDBACK_SOURCE" to "galleon"
            )
        }.show(supportFragmentManager, "UserFeedbackBottomSheet")
    }

    /**
     * The argument is inverted: true disables the center button and all bottom nav items and marks
     * the session as refreshing, and false re-enables them and clears the flag.
     */
    fun setControlsEnabled(enable: Boolean) {
        binding.centerBtn.isEnabled = !enable
        memCache.isRefreshing = enable
        binding.bottomNav.menu.forEach {
            it.isEnabled = !enable
        }
    }

    /**
     * Always re-enables the controls first, then picks one of four looks. With the menu open, a
     * migrated customer gets a gradient tint and other customers the primary tint. With the menu
     * closed, the flex icon and colors are used for migrated customers and the default set
     * otherwise.
     */
    fun updateCenterMenuStyle(isMigrated: Boolean) {
        setControlsEnabled(false)
        if (binding.centerMenu.isOpen) {
            if (isMigrated) {
                binding.bottomNav.tintBackground(R.color.gradient_3_1_a80)
            } else {
                binding.bottomNav.tintBackground(R.color.primary)
            }
            binding.bottomNav.itemTextColor =
                getColorStateList(R.color.state_bottom_menu_selected)
            binding.bottomNav.itemIconTintList =
                getColorStateList(R.color.state_bottom_menu_selected)
            binding.centerBtn.setImageResource(R.drawable.ic_normal_close)
        } else {
            if (isMigrated) {
                binding.centerBtn.setImageResource(R.drawable.ic_zain_fab_flex)
                binding.bottomNav.itemTextColor =
                    getColorStateList(R.color.state_bottom_nav_flex)
                binding.bottomNav.itemIconTintList =
                    getColorStateList(R.color.state_bottom_nav_flex)
                binding.bottomNav.backgroundTintList = null
            } else {
                binding.centerBtn.setImageResource(R.drawable.ic_zain_fab)
                binding.bottomNav.itemTextColor =
                    getColorStateList(R.color.state_bottom_nav)
                binding.bottomNav.itemIconTintList = getColorStateList(R.color.state_bottom_nav)
                binding.bottomNav.backgroundTintList = null
            }
        }
        binding.zainBg.setImageResource(R.drawable.bg_zain_home)
        setWindowBackground(true)
    }

    /**
     * beginDelayedTransition records the layout before the visibility changes below, so the menu
     * and overlay fade or move rather than switching at once.
     */
    fun setCenterMenuVisible(shouldOpen: Boolean, animated: Boolean) {
        if (animated) {
            TransitionManager.beginDelayedTransition(binding.root)
        }
        binding.centerMenu.apply {
            isOpen = shouldOpen
            setVisible(shouldOpen)
            overlay?.setVisible(shouldOpen)
        }
    }

    /**
     * Logs the analytics event before opening the loyalty screen, passing the current msisdn.
     */
    fun openBraravia() {
        trackingManager.trackEvent(AnalyticsEvent.BRARAVIA_MAIN_PAGE_OPENED)
        startActivity(
            Intent(this, BraraviaActivity::class.java).putExtra(
                "ARG_MSISDN",
                viewModel.memCache.msisdn
            )
        )
    }

    /**
     * Back first closes an open center menu and only leaves the screen when the menu is already
     * closed.
     */
    override fun onBackPressed() {
        if (binding.centerMenu.isOpen) {
            setCenterMenuVisible(false, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FlexStatusHolder.removeListener(this)
    }

    /**
     * Only Normal mode restyles on a status change. A null billing result counts as Disabled, so
     * nothing happens before the first billing success.
     */
    override fun onFlexStatusChanged(status: FlexStatus) {
        val mode = viewModel.billingState.value.data
        if ((mode ?: DashboardMode.Disabled) == DashboardMode.Normal) {
            updateCenterMenuStyle(
                when (status) {
                    FlexStatus.MIGRATED,
                    FlexStatus.MIGRATED_WITHOUT_OFFER,
                    -> true

                    FlexStatus.NOT_ELIGIBLE,
                    FlexStatus.ELIGIBLE,
                    -> false

                    else -> false
                }
            )
        }
    }

    override fun onRestart() {
        super.onRestart()

        // Returning from another activity discards any pending deeplink, so the next main state
        // emission does not replay an old destination.
        deeplinkGateway.consumeData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so any pending payment feedback is shown whenever the user comes
        // back to the dashboard.
        feedbackManager.displayPaymentFeedBack(this)
        // Runs the DMART health check once its configured TTL has passed
        runBlocking {
            // The interval comes from remote config with a default of 10. first() reads a single
            // answer from the store.
            val shouldCheck = utilsDataStoreManager.shouldPerformDmartHealthCheck(
                configurationManager.getInt(RemoteConfigKey.DMART_HEALTH_TTL.id, 10)
            ).first()
            if (shouldCheck) {
                // The timestamp is stored right after the check starts; the outcome arrives later
                // through the resetState collector.
                viewModel.flowWrapper(viewModel.dmartStatusUseCase, viewModel.resetState)
                utilsDataStoreManager.storeLastDmartHealthCheck()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The navigation wiring runs on every start, so the bar and toolbar stay bound to the
        // current nav host.
        binding.bottomNav.setupWithNavController(findNavController(R.id.nav_host_fragment))
        setupToolbarNavigation(
            findNavController(R.id.nav_host_fragment),
            destinationCallback = OffersDestinationListener(this)
        )
        // The flag is cleared before restarting, so the fresh instance does not restart again. The
        // reset coroutine is launched, then the activity finishes and starts itself again with the
        // same intent.
        if (memCache.isRemembered) {
            memCache.isRemembered = false
            lifecycleScope.launch {
                DashboardResetStateCoroutineAlt(this@DashboardActivity)()
            }
            intent.apply {
                finish()
                startActivity(this)
            }
        }
    }
}
