/*
 * Shows the user's current offer subscriptions and lets them view, renew or unsubscribe an offer,
 * or recharge their balance. Each resume calls loadSubscriptions, which runs the view model's
 * subscriptions use case into subscriptionsMutableState. initViews2 collects that state to fill
 * the list and, for a pending manage-subscriptions deep link, opens the matching offer. Renew and
 * unsubscribe go through a confirm dialog whose action emits into subscribeEvents or
 * unsubscribeEvents. The results of those events reload the list on success, or show an error and
 * log analytics for the subscription stored in selectedSubscription.
 */
package org.valnovik.app.ui.profile.settings.manage_subscription

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.analytics.AnalyticsEvent
import base.BaseActivity
import app.blockstatus.BlockReason
import app.cache.SessionCache
import app.deeplink.Destination
import app.extensions.NoOpUnitAction
import app.extensions.collectUiState
import app.extensions.debounceClick
import app.extensions.handleError
import app.extensions.hide
import app.extensions.isRtlLocale
import app.extensions.show
import app.extensions.showConfirmDialog
import app.extensions.showSuccessDialog
import app.layout.WindowEdgeToEdge
import app.offers.ui2.OfferSubscribeDialog2
import app.offers5.OfferUtils
import app.offers5.getLocalizedTextOrDefault
import app.payment.addcard.RechargeByDialog
import dagger.hilt.android.AndroidEntryPoint
import flowkit.asEventFlow
import javax.inject.Inject
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.offer.OfferSubUnSubReq
import org.valnovik.app.databinding.ActivityManageSubscriptionBinding
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.domain.models.subscription.SubscriptionContent
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.ui.common.navigation.SettingNav
import org.valnovik.app.ui.dashboard.offers.controller.SubscribedOffersController
import org.valnovik.app.ui.recharge.RechargeActivity
import org.valnovik.app.ui.voucher.VoucherActivity

@AndroidEntryPoint
class ManageSubscriptionActivity : BaseActivity<ActivityManageSubscriptionBinding, ManageSubscriptionViewModel>(),
    SubscribedOffersController.SubscribedOffersItemListener {

    /**
     * Supplies the msisdn for every request and the isRefreshing flag that gates the see-offers
     * button.
     */
    @Inject
    lateinit var memCache: SessionCache

    /**
     * Holds the pending deep-link destination; its data is read only when the subscriptions load
     * succeeds.
     */
    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    /**
     * The activity itself is passed as the item listener, so row clicks come back to the
     * onXxxClick overrides below.
     */
    private val subscribedOffersController by lazy { SubscribedOffersController(this) }
    /**
     * Set by showActionDialog and read by trackOfferEvent; while it is null, analytics get an
     * empty id and type and a price of 0.
     */
    private var selectedSubscription: SubscriptionContent? = null
    override val viewModel: ManageSubscriptionViewModel by viewModels()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. The recharge and voucher screens share this launcher, and an
     * OK result from either shows a success dialog.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                showSuccessDialog(NoOpUnitAction, true)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowEdgeToEdge.applyEdgeToEdge(window, binding.root, false)
    }

    override fun initViews2() {
        viewModel.run {
            with(subscriptionsState) {
                // On failure the error is shown and the list is switched to its empty state.
                collectUiState(this, onSuccess = { subscriptions ->
                    updateSubscriptionList(subscriptions)
                    val destination = deeplinkGateway.destination
                    if (destination == Destination.MANAGE_SUBS) {
                        // The deep-link id is matched against each subscription's cms.cbsId. For
                        // example, "123" opens the details of the subscription whose cbsId is
                        // "123". An empty id, or one with no match, opens nothing.
                        val cmsId = deeplinkGateway.consumeData()
                        if (cmsId.isNotEmpty()) {
                            val target = subscriptions.find { it.cms?.cbsId == cmsId }
                            if (target != null) showOfferDetails(target)
                        }
                    }
                }, onError = {
                    handleError(it)
                    updateSubscriptionList(emptyList())
                })
            }

            // A successful unsubscribe shows a success dialog whose callback reloads the list. A
            // failure also logs OFFER_UNSUBSCRIBE_FAIL for the offer chosen in showActionDialog.
            collectUiState(
                unsubscribeEvents.asEventFlow(),
                onSuccess = { showSuccessDialog(::loadSubscriptions, false) },
                onError = {
                    handleError(it)
                    trackOfferEvent(AnalyticsEvent.OFFER_UNSUBSCRIBE_FAIL)
                })

            collectUiState(
                subscribeEvents.asEventFlow(),
                onSuccess = { showSuccessDialog({ loadSubscriptions() }, false) },
                onError = {
                    OfferUtils.showOfferErrorDialog(this@ManageSubscriptionActivity, it) {
                        resultLauncher.launch(
                            RechargeActivity.IntentFactory.createIntent(
                                this@ManageSubscriptionActivity,
                                memCache.msisdn,
                                userState.value.data?.customerBillingType ?: CustomerBillingType.UNDEFINED_STATUS,
                                userState.value.data?.simStatusEnum ?: BlockReason.BLOCK_UNDEFINED_PRE
                            )
                        )
                    }
                    trackOfferEvent(AnalyticsEvent.OFFER_SUBSCRIBE_FAIL)
                })
        }
    }

    override fun initViews() {
        showBackButton()
        binding.offersList.setController(subscribedOffersController)
        // Read once at setup, so the button does not re-enable if refreshing finishes while this
        // screen is open.
        binding.actionSeeOffers.isEnabled = !memCache.isRefreshing
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from recharge, voucher or
        // any other screen.
        loadSubscriptions()
    }

    fun loadSubscriptions() {
        // A null msisdn is sent as an empty string rather than skipping the request.
        viewModel.flowWrapper(
            viewModel.getSubscriptionsUseCase, memCache.msisdn ?: "",
            viewModel.subscriptionsMutableState
        )
    }

    /**
     * When the list is empty, setOffersList is not called; the controller keeps its previous items
     * but the list view is hidden behind the no-content group.
     */
    private fun updateSubscriptionList(subscriptionList: List<SubscriptionContent>) {
        if (subscriptionList.isNotEmpty()) {
            binding.grNoContent.hide()
            binding.tvMySubscriptions.show()
            binding.offersList.show()
            subscribedOffersController.setOffersList(subscriptionList)
        } else {
            binding.grNoContent.show()
            binding.tvMySubscriptions.hide()
            binding.offersList.hide()
        }
    }

    override fun onUnSubscribeClick(view: View, subscription: SubscriptionContent) {
        // The target string must match a branch in showActionDialog exactly, "UnSubscribe" here
        // and "renew" below. Any other value produces an empty dialog with no action.
        showActionDialog(subscription, "UnSubscribe")
    }

    override fun onViewOfferClick(view: View, subscription: SubscriptionContent) {
        showOfferDetails(subscription)
    }

    override fun onRenewClick(view: View, subscription: SubscriptionContent) {
        showActionDialog(subscription, "renew")
    }

    private fun showOfferDetails(subscription: SubscriptionContent) {
        // The dialog gets the number and the subscription through its arguments. Its success
        // callback reloads the list after the success dialog.
        OfferSubscribeDialog2().apply {
            arguments = Bundle().apply {
                putString("ARG_NUMBER", memCache.msisdn)
                putParcelable("ARG_SUBSCRIBE_CONTENT", subscription)
            }
            this.onSuccess = {
                showSuccessDialog({ loadSubscriptions() }, false)
            }
        }.show(supportFragmentManager, OfferSubscribeDialog2::class.java.simpleName)
    }

    override fun initData() {
        // Taps within 1500 ms are debounced; the screen then returns result code 100 to its caller
        // and closes.
        debounceClick(binding.actionSeeOffers, 1500L) {
            setResult(100)
            finish()
        }
    }

    override fun onRechargeClick(view: View?) {
        RechargeByDialog().apply { onSettingSelected = { setting -> settingSelected(setting) } }
            .show(supportFragmentManager, "Recharge_Selector")
    }

    private fun settingSelected(setting: SettingNav) {
        // Only the voucher and credit card options launch a screen; any other setting is ignored.
        when (setting) {
            SettingNav.Voucher -> resultLauncher.launch(
                VoucherActivity.IntentFactory.createIntent(
                    this, viewModel.userState.value.data?.customerBillingType
                    ?: CustomerBillingType.UNDEFINED_STATUS,
                    viewModel.userState.value.data?.simStatusEnum ?: BlockReason.BLOCK_UNDEFINED_PRE, true
                )
            )

            SettingNav.CreditCard -> resultLauncher.launch(
                RechargeActivity.IntentFactory.createIntent(
                    this,
                    clientUtils.getMsisdn(),
                    viewModel.userState.value.data?.customerBillingType
                        ?: CustomerBillingType.UNDEFINED_STATUS,
                    viewModel.userState.value.data?.simStatusEnum ?: BlockReason.BLOCK_UNDEFINED_PRE
                )
            )

            else -> {}
        }
    }

    private fun showActionDialog(selectedSubscription: SubscriptionContent, target: String) {
        // Stored so that a later failure event can be logged against this offer.
        this.selectedSubscription = selectedSubscription
        // The offer id to send depends on the provider type
        val identifier = when (selectedSubscription.cms?.provider?.type) {
            "ATL" -> selectedSubscription.cms?.tomsId
            "BTL" -> selectedSubscription.cms?.provider?.kyoId
            "FLEX" -> selectedSubscription.cms?.crmId
            else -> ""
        }
        // For an unknown target the texts are empty and the action is null.
        val (title, desc, action) = when (target) {
            "renew" -> Triple(
                getString(R.string.scr_4_8_38_title_renew),
                getString(
                    R.string.scr_4_8_38_body_renew,
                    getLocalizedTextOrDefault(selectedSubscription.cms?.title, null)
                ),
                View.OnClickListener {
                    // The request carries the msisdn, the provider-specific identifier (empty when
                    // missing) and the provider type. For a "BTL" offer that is its provider
                    // kyoId. The result is emitted into subscribeEvents, which initViews2
                    // collects.
                    viewModel.flowWrapper(
                        viewModel.subscribeOfferUseCase, OfferSubUnSubReq(
                            memCache.msisdn, identifier ?: "",
                            selectedSubscription.cms?.provider?.type ?: ""
                        ), viewModel.subscribeEvents
                    )
                })

            "UnSubscribe" -> Triple(
                getString(R.string.scr_4_8_38_b_head),
                "${getString(R.string.scr_4_8_38_b_desc)} " +
                        "${getLocalizedTextOrDefault(selectedSubscription.cms?.title, null)} ${
                            if (isRtlLocale) "؟" else "?"
                        }",
                View.OnClickListener {
                    // Same request as renew, but sent to the unsubscribe use case and emitted into
                    // unsubscribeEvents.
                    viewModel.flowWrapper(
                        viewModel.unsubscribeOfferUseCase, OfferSubUnSubReq(
                            memCache.msisdn, identifier ?: "",
                            selectedSubscription.cms?.provider?.type ?: ""
                        ), viewModel.unsubscribeEvents
                    )
                })

            else -> Triple("", "", null)
        }
        // The chosen action runs only when the user confirms; cancel just dismisses the dialog.
        showConfirmDialog(
            false, title, desc, getString(
                R.string.scr_4_8_38_b_yes
            ), action, getString(R.string.scr_4_8_38_b_cancel)
        )
    }

    /**
     * Rebuilds the identifier with the same provider-type mapping as showActionDialog. A missing
     * price is logged as "0", and an unknown type gives an empty offer_id.
     */
    private fun trackOfferEvent(event: AnalyticsEvent) {
        val type = selectedSubscription?.cms?.provider?.type ?: ""
        val identifier = when (selectedSubscription?.cms?.provider?.type) {
            "ATL" -> selectedSubscription?.cms?.tomsId
            "BTL" -> selectedSubscription?.cms?.provider?.kyoId
            "FLEX" -> selectedSubscription?.cms?.crmId
            else -> ""
        }
        val price = selectedSubscription?.cms?.specs?.price ?: 0L
        trackingManager.logEvent(
            event, mutableMapOf(
                "offer_id" to (identifier ?: ""),
                "offer_type" to type,
                "price" to "$price"
            )
        )
    }

    /**
     * The toolbar home button acts as back; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
