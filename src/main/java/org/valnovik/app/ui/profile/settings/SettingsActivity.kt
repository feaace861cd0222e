/*
 * Runs the settings screen: a header with the user's name, phone number and profile picture, a
 * list of setting rows, and the sub-screens and dialogs opened from them. Each onResume asks the
 * view model to reload the user. A successful load updates the header, shows a sheet for the
 * current block reason, rebuilds the list through buildSettingItems and acts on any pending deep
 * link destination. Sub-screens are opened through result launchers whose callbacks reload the
 * user, rebuild the list or close this screen. The user, its flex status and the SIM status are
 * read from the view model, so the list and the header follow the last successful load.
 */
package org.valnovik.app.ui.profile.settings

import app.analytics.AnalyticsEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import app.appinfo.AppInfo
import app.blockstatus.BlockReason
import app.cache.SessionCache
import app.deeplink.Destination
import app.extensions.collectUiState
import app.extensions.debounceClick
import app.extensions.handleError
import app.extensions.hide
import app.extensions.openUrl
import app.extensions.show
import app.extensions.showBottomSheet
import app.extensions.showEmojiDialog
import app.extensions.showGenericError
import app.extensions.showSuccessDialog
import app.flex2.FlexIntroFragment
import flowkit.toUiFlow
import layout.applyEdgeToEdge
import remoteconfig.RemoteConfigKey
import app.session.SessionCleaner
import settingsactions.BaseActivity
import app.settings.actions.BiometricLoginClickHandler
import app.settings.actions.FlexDialogResultHandler
import app.settings.actions.LoadSettingsAction
import app.settings.actions.UserStateHandler
import app.settings.actions.logoutSuspendLambda
import app.settings.actions.NbaNoOpAction
import app.settings.actions.OpenAboutAction
import app.settings.actions.SettingsBackClickListener
import app.settings.actions.SettingsHelpClickListener
import app.settings.actions.SettingsProfileClickListener
import app.settings.actions.SettingsRechargeClickListener
import app.settings.actions.SettingsRechargeSelectorClickListener
import app.settings.actions.SettingsSupportClickListener
import app.settings.actions.UpdateNameAction
import app.settings.actions.UpdateNameDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.foo.zain.R
import org.valnovik.app.databinding.ActivitySettingsBinding
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.extra.biometric.BiometricUtil
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.ui.common.dialogs.LogoutConfirmationDialog
import org.valnovik.app.ui.common.dialogs.ManageFlexDataBottomSheet
import org.valnovik.app.ui.common.navigation.SettingNav
import org.valnovik.app.ui.language.LanguageActivity
import org.valnovik.app.ui.menu_settings.model.SettingItemModel_
import org.valnovik.app.ui.profile.settings.change_password.ChangePasswordActivity
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionActivity

@AndroidEntryPoint
class SettingsActivity : BaseActivity<ActivitySettingsBinding, SettingViewModel>() {

    /**
     * Its isRemembered flag is set to true when the language screen returns RESULT_OK.
     */
    @Inject
    lateinit var memCache: SessionCache

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var biometricUtil: BiometricUtil

    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    /**
     * Injected under this name; this class never reads it.
     */
    @Inject
    lateinit var settingsTracker: SessionCleaner

    override val viewModel: SettingViewModel by viewModels()
    /**
     * screenName returns this value, so changing it changes the screen name reported by the base
     * class.
     */
    private var appVersion = "3.6.20"
    /**
     * A single dialog instance is reused for every rename; its arguments and confirm callback are
     * replaced before each show.
     */
    val changeNameDialog = UpdateNameDialog()
    /**
     * Gates the flex slideshow: a successful slideshow state opens the intro only while this is
     * true, and the flag is cleared at that point.
     */
    var slideshowPending = false

    /**
     * Ensures the manage-subscriptions deep link opens its screen only once per activity instance,
     * even though the user state succeeds again on every onResume.
     */
    private var manageSubsDeeplinkHandled = false

    /**
     * All launchers are registered while the activity is being constructed, because the Activity
     * Result API requires registration before the activity is started.
     */
    val subscriptionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 100) {
                // Passes result code 100 on to this screen's caller and closes, so the code
                // reaches the screen below; any other result code leaves this screen open.
                setResult(100)
                finish()
            }
        }

    val languageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK closes the screen; a cancelled language screen leaves settings
                // open and the flag unchanged.
                memCache.isRemembered = true
                finish()
            }
        }

    val biometricLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // On success the list is rebuilt only if a biometric store now exists, so the
                // toggle shows as checked; with no store, the biometric data is cleared as on
                // cancel.
                Activity.RESULT_OK -> {
                    if (biometricUtil.hasBiometricStore()) {
                        buildSettingItems(viewModel.simStatus)
                    } else {
                        resetBiometric(this)
                    }
                }

                // Result codes other than RESULT_OK and RESULT_CANCELED are ignored.
                Activity.RESULT_CANCELED -> resetBiometric(this)
            }
        }

    val changePasswordLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled password change shows nothing; success shows a dialog the user
                // cannot dismiss by tapping outside.
                showEmojiDialog(
                    cancelable = false,
                    emoji = R.drawable.success_emoji,
                    title = getString(R.string.scr_1_2_4_title),
                    body = getString(R.string.scr_1_2_4_body)
                )
            }
        }

    val paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reloads the user through the same wrapper that onResume uses, so the header and
                // list are refreshed after payment.
                viewModel.flowWrapper(viewModel.userJob, viewModel.mutableUserState, UserStateHandler(viewModel))
                showSuccessDialog({}, true)
            }
            // The payment card was changed
            if (result.resultCode == -2) {
                viewModel.flowWrapper(viewModel.userJob, viewModel.mutableUserState, UserStateHandler(viewModel))
            }
        }

    /**
     * Each click handler is wrapped by debounceClick with a 1500 ms interval.
     */
    override fun initViews() = with(binding) {
        debounceClick(actionLogout, 1500L) {
            // The confirmation dialog's callback shows the progress dialog first and then invokes
            // LoadSettingsAction with this activity.
            LogoutConfirmationDialog().apply {
                callBack = {
                    showProgressDialog()
                    LoadSettingsAction(this@SettingsActivity)()
                }
            }.show(supportFragmentManager, "SettingsActivity")
        }
        debounceClick(actionUpdateName, 1500L) {
            // Passes the current name to the dialog under CURRENT_USER_NAME, or an empty string
            // when no user is loaded yet.
            val bundle = Bundle()
            bundle.putString("CURRENT_USER_NAME", viewModel.user?.name ?: "")
            changeNameDialog.arguments = bundle
            changeNameDialog.onNameConfirmed = UpdateNameAction(this@SettingsActivity)
            changeNameDialog.show(supportFragmentManager, "SettingsActivity")
        }
        debounceClick(ivSamany, 1500L) {
            val currentLanguage = appInfo.getCurrentLanguage()
            // The URL is the first string resource, then the current language code, then the
            // second string resource, joined with nothing between them.
            val url = getString(R.string.samany_website) + currentLanguage +
                    getString(R.string.samany_website_part2)
            openUrl(url)
        }
        debounceClick(ivZainfi, 1500L) {
            openUrl(getString(R.string.zain_fi_website))
        }
        // Hides the tip box only until the next user load, which shows it again if the user is not
        // 4G compatible.
        debounceClick(includeTip.ivClose, 1500L) {
            includeTip.container.hide()
        }
    }

    /**
     * Backed by appVersion, so the getter returns that field and the setter overwrites it.
     */
    override var screenName: String
        get() = appVersion
        set(value) {
            appVersion = value
        }

    override fun initData() = with(binding) {
        showBackButton()
        // Adds a vertical divider between the rows of the settings list.
        settingsList.addItemDecoration(DividerItemDecoration(this@SettingsActivity, DividerItemDecoration.VERTICAL))
    }

    override fun initViews2() = with(viewModel) {
        // Runs on every successful user load, which includes each onResume, so the block-reason
        // sheet can reappear each time the screen returns to the foreground.
        collectUiState(userState, onSuccess = { user ->
            viewModel.user = user
            showNbaDialog(this@SettingsActivity, viewModel.simStatus)
            when (user.flexStatus) {
                // Both migrated flex statuses switch the profile picture and the tip background to
                // the flex style; every other status uses the default style.
                FlexStatus.MIGRATED, FlexStatus.MIGRATED_WITHOUT_OFFER -> {
                    binding.ivProfilePic.setImageResource(R.drawable.ic_settings_profile_flex)
                    binding.includeTip.tvTip.setBackgroundResource(R.drawable.bg_border_rounded_flex)
                }
                else -> {
                    binding.ivProfilePic.setImageResource(R.drawable.ic_settings_profile)
                    binding.includeTip.tvTip.setBackgroundResource(R.drawable.bg_border_rounded_primary)
                }
            }
            binding.tvUsername.text = user.name ?: ""
            binding.tvPhoneNumber.text = user.msisdn
                ?.takeIf { it.isNotEmpty() }
                ?.replace(" ", "")
                ?.let { if (it.startsWith("0")) it else "0$it" }
                .orEmpty()
            if (viewModel.user?.is4GCompatible == true) {
                // The tip box is hidden only when is4GCompatible is exactly true; false or null
                // shows it.
                binding.includeTip.container.hide()
            } else {
                binding.includeTip.container.show()
            }
            buildSettingItems(viewModel.simStatus)
            when (deeplinkGateway.destination) {
                // The destination is read on each user load, and only MANAGE_SUBS and SETTINGS
                // lead to an action.
                Destination.MANAGE_SUBS -> if (!manageSubsDeeplinkHandled) {
                    manageSubsDeeplinkHandled = true
                    val intent = Intent(this@SettingsActivity, ManageSubscriptionActivity::class.java)
                    subscriptionLauncher.launch(intent)
                }
                Destination.SETTINGS -> {
                    // The deep link data chooses the sub-screen; values other than the two below
                    // open nothing.
                    when (deeplinkGateway.consumeData()) {
                        "change_password" -> {
                            openChangePassword()
                        }

                        "change_language" -> {
                            languageLauncher.launch(Intent(this@SettingsActivity, LanguageActivity::class.java))
                            trackingManager.trackEvent(AnalyticsEvent.CHANGE_LANGUAGE_OPEN)
                        }
                    }
                }

                else -> {}
            }
        })

        // Result of a rename: success writes the new name into the header, and both success and
        // error close the rename dialog.
        collectUiState(
            userStateFlow.toUiFlow(),
            onSuccess = { user ->
                binding.tvUsername.text = user.name
                changeNameDialog.dismiss()
            },
            onError = {
                showGenericError()
                changeNameDialog.dismiss()
            }
        )

        // Both success and error on this flow end in the same logout handling.
        collectUiState(
            slideshowEvents.toUiFlow(),
            onSuccess = {
                onLogoutResult()
            },
            onError = {
                onLogoutResult()
            }
        )

        // Loading shows the progress dialog; success or error always dismisses it before anything
        // else happens.
        collectUiState(
            flexStateFlow,
            onLoading = { showProgressDialog() },
            onSuccess = { flexLimit ->
                dismissProgressDialog()
                val msisdn = viewModel.userMsisdn
                ManageFlexDataBottomSheet().apply {
                    // The sheet receives the flex limit and the user's phone number as arguments.
                    arguments = bundleOf(
                        "ARG_FLEX_LIMIT_CMS" to flexLimit,
                        "ARG_MSISDN" to msisdn
                    )
                }.show(supportFragmentManager, "ManageFlexDataBottomSheet")
                viewModel.flexState.value = UiModelState.None
            },
            onError = { error ->
                dismissProgressDialog()
                handleError(error)
            }
        )

        // The intro fragment is built on every success, but it is shown only when slideshowPending
        // is set.
        collectUiState(
            slideshowStateFlow,
            onLoading = { showProgressDialog() },
            onSuccess = { content ->
                dismissProgressDialog()
                val onContinue = FlexDialogResultHandler(this@SettingsActivity)
                val fragment = FlexIntroFragment().apply {
                    arguments = bundleOf("KEY_SLIDESHOW" to content)
                    // When the intro reports an action, FlexDialogResultHandler receives it with
                    // this activity.
                    this.onActionListener = onContinue
                }
                if (slideshowPending) {
                    // Clearing the flag before showing means each setting of slideshowPending
                    // opens at most one intro.
                    slideshowPending = false
                    fragment.show(supportFragmentManager, FlexIntroFragment::class.java.simpleName)
                }
            },
            onError = { error ->
                dismissProgressDialog()
                handleError(error)
            }
        )
    }

    private fun onLogoutResult() {
        // Runs logoutSuspendLambda in lifecycleScope, so the call is cancelled if the activity is
        // destroyed before it finishes.
        lifecycleScope.launch {
            logoutSuspendLambda(this@SettingsActivity)
        }
    }

    /**
     * Rebuilds the whole list on each call; withModels replaces the previous rows, and the string
     * ids let the list match old rows to new ones. Fixed rows are always added in the order
     * written here. The two flex rows are added only for migrated flex users, biometric login only
     * when the device can authenticate, about-app only when debugEnabled is true, and the
     * nearby-store row only when its remote flag is on.
     */
    fun buildSettingItems(simStatus: BlockReason) = with(binding.settingsList) {
        withModels {
            // Sim Status
            add(SettingItemModel_().apply {
                id("settingnav_simstatus")
                viewTag("settingnav_simstatus")
                // apply sets enableSimStatus and simStatus on SettingNav.SIMStatus itself before
                // it is passed to the row.
                settingNav(SettingNav.SIMStatus.apply {
                    enableSimStatus = true
                    this.simStatus = simStatus
                })
                onSettingClick(SimStatusHandler(this@SettingsActivity, simStatus))
                applyFlexIconTint(this@apply)
            })
            // Flex items, only for migrated Flex users
            val userFlexStatus = viewModel.user?.flexStatus ?: FlexStatus.UNDEFINED_STATUS
            val isMigratedFlexStatus =
                userFlexStatus == FlexStatus.MIGRATED ||
                        userFlexStatus == FlexStatus.MIGRATED_WITHOUT_OFFER
            if (isMigratedFlexStatus) {
                add(SettingItemModel_().apply {
                    id("settingnav_aboutflex")
                    viewTag("settingnav_aboutflex")
                    settingNav(SettingNav.AboutFlex)
                    onSettingClick(FlexLimitsRefresher(this@SettingsActivity))
                    applyFlexIconTint(this@apply)
                })
                add(SettingItemModel_().apply {
                    id("settingnav_manageflexdata")
                    viewTag("settingnav_manageflexdata")
                    settingNav(SettingNav.ManageFlexData)
                    onSettingClick(MsisdnFlexLoader(this@SettingsActivity))
                    applyFlexIconTint(this@apply)
                })
            }
            // Manage Subscriptions
            add(SettingItemModel_().apply {
                id("settingnav_managesubscriptions")
                viewTag("settingnav_managesubscriptions")
                settingNav(SettingNav.ManageSubscriptions)
                onSettingClick(ManageSubscriptionOpener(this@SettingsActivity))
                applyFlexIconTint(this@apply)
            })
            // Manage Payments
            add(SettingItemModel_().apply {
                id("settingnav_managepayments")
                viewTag("settingnav_managepayments")
                settingNav(SettingNav.ManagePayments)
                onSettingClick(ManageCcOpener(this@SettingsActivity))
                applyFlexIconTint(this@apply)
            })
            // Change Password
            add(SettingItemModel_().apply {
                id("settingnav_changepwd")
                viewTag("settingnav_changepwd")
                settingNav(SettingNav.ChangePWD)
                // The password row's click goes to SettingsReloader with this activity.
                onSettingClick(SettingsReloader(this@SettingsActivity))
                applyFlexIconTint(this@apply)
            })
            // Change Language
            add(SettingItemModel_().apply {
                id("settingnav_changelang")
                viewTag("settingnav_changelang")
                settingNav((SettingNav.ChangeLang))
                onSettingClick(LanguageOpener(this@SettingsActivity))
                applyFlexIconTint(this@apply)
            })
            // WhatsApp
            add(SettingItemModel_().apply {
                id("settingnav_whatsapp")
                viewTag("settingnav_whatsapp")
                settingNav(SettingNav.WhatsApp)
                onSettingClick(LiveChatOpener(this@SettingsActivity))
                applyFlexIconTint(this@apply)
            })
            // Biometric Login
            if (biometricUtil.canAuthenticate()) {
                // The toggle's checked state comes from whether a biometric store exists at the
                // time the list is built; the biometric launcher and resetBiometric rebuild the
                // list to refresh it.
                val hasBiometricStore = biometricUtil.hasBiometricStore()
                add(SettingItemModel_().apply {
                    id("settingnav_biometriclogin")
                    viewTag("settingnav_biometriclogin")
                    settingNav(SettingNav.SettingsBiometricLogin.apply {
                        enableBioMetricLogin = true
                        checkBioMetricLogin = hasBiometricStore
                    })
                    onSettingClick(BiometricLoginClickHandler(this@SettingsActivity))
                    applyFlexIconTint(this@apply)
                })
            }
            // About App
            if (viewModel.user?.debugEnabled == true) {
                add(SettingItemModel_().apply {
                    id("settingnav_aboutapp")
                    viewTag("settingnav_aboutapp")
                    settingNav(SettingNav.AboutApp)
                    onSettingClick(OpenAboutAction(this@SettingsActivity))
                    applyFlexIconTint(this@apply)
                })
            }
            // Delete my Account
            add(SettingItemModel_().apply {
                id("settingnav_deletemyaccount")
                viewTag("settingnav_deletemyaccount")
                settingNav(SettingNav.DeleteMyAccount)
                onSettingClick(DeleteAccountOpener(this@SettingsActivity))
                applyFlexIconTint(this@apply)
            })
            // Help and Support
            add(SettingItemModel_().apply {
                id("settingnav_helpandsupport")
                viewTag("settingnav_helpandsupport")
                settingNav(SettingNav.HelpAndSupport)
                onSettingClick(HelpSupportOpener(this@SettingsActivity))
                applyFlexIconTint(this@apply)
            })
            // Find Zain near me
            if (configurationManager.getBool(RemoteConfigKey.FEATURE_FIND_ZAIN_NEAR_ME_ENABLED.id, false)) {
                add(SettingItemModel_().apply {
                    id("settingnav_findzainnearme")
                    viewTag("settingnav_findzainnearme")
                    settingNav(SettingNav.FindZainNearMe)
                    onSettingClick(LocationPermissionRationale(this@SettingsActivity))
                    applyFlexIconTint(this@apply)
                })
            }
        }
    }

    /**
     * Gives a row the flex icon tint only for the two migrated statuses; for other users the row
     * keeps the tint it was built with. Rows call this from inside their own apply block, passing
     * themselves.
     */
    fun applyFlexIconTint(model: SettingItemModel_) {
        val status = viewModel.user?.flexStatus ?: FlexStatus.UNDEFINED_STATUS
        if (status == FlexStatus.MIGRATED || status == FlexStatus.MIGRATED_WITHOUT_OFFER) {
            val tint = ContextCompat.getColor(this@SettingsActivity, R.color.gradient_3_1_a80)
            model.iconTintColor(tint)
        }
    }

    /**
     * Maps a block reason to its bottom sheet. Reasons not listed, including any added later, show
     * nothing. BLOCK_MUST_ACTIVATE_PRE has only an OK button; every other sheet also has a cancel
     * that does nothing.
     */
    fun showNbaDialog(activity: SettingsActivity, blockReason: BlockReason) {
        when (blockReason) {
            // A recharge warning offers a recharge action that goes to the recharge selector
            // listener.
            BlockReason.WARN_RECHARGE -> {
                activity.showBottomSheet(
                    body = activity.getString(R.string.scr_3_6_27_nba_message_recharge),
                    positiveBtn = activity.getString(R.string.scr_3_6_27_nba_action_recharge),
                    positiveListener = SettingsRechargeSelectorClickListener(activity),
                    negativeBtn = activity.getString(R.string.generic_cancel),
                    negativeListener = NbaNoOpAction()
                )
            }

            // All three dunning reasons share one pay-bill sheet.
            BlockReason.WARN_DUNNING_BLOCK_REGISTRATION,
            BlockReason.WARN_DUNNING_ALLOW_REGISTRATION,
            BlockReason.WARN_DUNNING -> {
                activity.showBottomSheet(
                    body = activity.getString(R.string.scr_3_6_27_nba_message_pay_bill),
                    positiveBtn = activity.getString(R.string.scr_3_6_27_nba_action_pay_bill),
                    positiveListener = SettingsRechargeClickListener(activity),
                    negativeBtn = activity.getString(R.string.generic_cancel),
                    negativeListener = NbaNoOpAction()
                )
            }

            // Support-reconnectable and disconnected-reconnectable prepaid cases show the first
            // prepaid message with the messaging icon and the support listener.
            BlockReason.BLOCK_CRITICAL_SUPPORT_RECONNECTABLE_PRE,
            BlockReason.BLOCK_DISCONNECTED_RECONNECTABLE_PRE -> {
                activity.showBottomSheet(
                    cancelable = true,
                    body = activity.getString(R.string.scr_3_6_27_nba_message_prepaid_v1),
                    positiveBtn = activity.getString(R.string.generic_whatsapp_nba_action_title),
                    positiveListener = SettingsSupportClickListener(activity),
                    negativeBtn = activity.getString(R.string.generic_cancel),
                    negativeListener = NbaNoOpAction(),
                    icon = R.drawable.ic_whatsapp
                )
            }

            // These three prepaid cases show the second prepaid message and use the help listener.
            BlockReason.BLOCK_INELIGIBLE_PRIMARY_OFFERING_PRE,
            BlockReason.BLOCK_CRITICAL_SUPPORT_REQUIRES_INVESTIGATION_PRE,
            BlockReason.BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_PRE -> {

                activity.showBottomSheet(
                    cancelable = true,
                    body = activity.getString(R.string.scr_3_6_27_nba_message_prepaid_v2),
                    positiveBtn = activity.getString(R.string.generic_whatsapp_nba_action_title),
                    positiveListener = SettingsHelpClickListener(activity),
                    negativeBtn = activity.getString(R.string.generic_cancel),
                    negativeListener = NbaNoOpAction(),
                    icon = R.drawable.ic_whatsapp
                )
            }

            // These three postpaid reasons share one sheet whose action goes to the profile
            // listener.
            BlockReason.BLOCK_INELIGIBLE_PRIMARY_OFFERING_POST,
            BlockReason.BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_POST,
            BlockReason.BLOCK_UNDEFINED_POST -> {
                activity.showBottomSheet(
                    cancelable = true,
                    body = activity.getString(R.string.scr_3_6_27_nba_message_postpaid),
                    positiveBtn = activity.getString(R.string.generic_whatsapp_nba_action_title),
                    positiveListener = SettingsProfileClickListener(activity),
                    negativeBtn = activity.getString(R.string.generic_cancel),
                    negativeListener = NbaNoOpAction(),
                    icon = R.drawable.ic_whatsapp
                )
            }
            BlockReason.BLOCK_MUST_ACTIVATE_PRE -> {
                activity.showBottomSheet(
                    body = activity.getString(R.string.scr_3_6_27_nba_message_text_only),
                    positiveBtn = activity.getString(R.string.general_ok),
                    positiveListener = NbaNoOpAction()
                )
            }
            // An undefined prepaid status uses its own message, and its action goes to
            // SettingsBackClickListener.
            BlockReason.BLOCK_UNDEFINED_PRE -> {
                activity.showBottomSheet(
                    cancelable = true,
                    body = activity.getString(R.string.scr_3_6_27_nba_message_undefined_sim_status),
                    positiveBtn = activity.getString(R.string.generic_whatsapp_nba_action_title),
                    positiveListener = SettingsBackClickListener(activity),
                    negativeBtn = activity.getString(R.string.generic_cancel),
                    negativeListener = NbaNoOpAction(),
                    icon = R.drawable.ic_whatsapp
                )
            }

            else -> {}
        }

    }

    /**
     * Clears the stored biometric data and then rebuilds the list, so the biometric toggle is
     * built from the cleared store and shows as unchecked. with(activity) makes both calls run on
     * the activity passed in.
     */
    fun resetBiometric(activity: SettingsActivity) = with(activity) {
        biometricUtil.clearBiometric()
        buildSettingItems(viewModel.simStatus)
    }

    fun openChangePassword() {
        // The user's phone number is sent in a UserInfoReq under the arg.user.info extra;
        // launching through changePasswordLauncher makes a successful change show the success
        // dialog on return.
        val userInfoReq = UserInfoReq(msisdn = viewModel.userMsisdn)
        Intent(this, ChangePasswordActivity::class.java)
            .putExtra("arg.user.info", userInfoReq)
            .let(changePasswordLauncher::launch)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies edge-to-edge layout to the window for the binding's root view, once the base
        // class's onCreate has returned.
        window.applyEdgeToEdge(binding.root, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button, shown by showBackButton, behaves like the system back action.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user each time the screen comes to the foreground; the userState collector
        // then refreshes the header, the list and any deep link handling.
        viewModel.flowWrapper(viewModel.userJob, viewModel.mutableUserState, UserStateHandler(viewModel))
    }

}
