/*
 * Shows a sheet for an offer the user already holds and lets them renew, unsubscribe or recharge
 * it, depending on its subscription status. setupView reads the subscription content and phone
 * number from the fragment arguments, fills the labels and feeds simple offers to the list
 * controller. setupListeners and subscribesUI then read those same fields. A confirmation turns
 * the provider type into an offer id, stores it in offerId for later tracking, and starts a
 * subscribe or unsubscribe call on the view model. subscribesUI reacts to the resulting events by
 * running onSuccess and dismissing the sheet, and it disables the visible buttons while the user's
 * next subscribe time is still ahead.
 */
package app.offers.ui2

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.extensions.bindState
import app.extensions.hide
import app.extensions.setDebouncedClick
import app.extensions.setVisible
import app.extensions.show
import app.extensions.showConfirmDialog
import app.extensions.isRtlLocale
import app.extensions.showErrorDialog
import app.offers5.OfferUtils
import app.offers5.getLocalizedTextOrDefault
import app.payment.addcard.RechargeByDialog
import dagger.hilt.android.AndroidEntryPoint
import flowkit.FlowUtils
import kotlin.LazyThreadSafetyMode.NONE
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.APIException
import org.valnovik.app.data.network.models.offer.OfferSubUnSubReq
import org.valnovik.app.databinding.DialogOfferSubscribeBinding
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.domain.models.subscription.SubscriptionContent
import org.valnovik.app.domain.models.subscription.SubscriptionStatus
import org.valnovik.app.ui.dashboard.offers.controller.OffersSubscriptionController
import org.valnovik.app.ui.dashboard.offers.sharedvm.OffersViewModel
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class OfferSubscribeDialog2 : BaseSubscribedOfferSheet<DialogOfferSubscribeBinding, OffersViewModel>() {
    companion object {
        @JvmStatic
        fun showRechargeSelector(s: OfferSubscribeDialog2) {
            with(RechargeByDialog()) {
                onSettingSelected = SettingNavClickHandler(s)
                show(s.parentFragmentManager, "Recharge_Selector")
            }
        }
    }

    /**
     * Resolved through viewModelLazy, whose store owner is this fragment, so the instance lives in
     * this sheet's own ViewModelStore.
     */
    override val viewModel: OffersViewModel
        get() = viewModelLazy.value

    var subscriptionContent: SubscriptionContent? = null
    var number: String = ""
    /**
     * Defaults to a no-op, so callers that don't care about success can leave it unset.
     */
    var onSuccess: () -> Unit = NoOpAction
    var offerId: String = ""
    private object NoOpAction : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. RESULT_OK runs onSuccess and then dismisses. A result code
     * of -2 only dismisses. Any other code, such as RESULT_CANCELED, leaves the sheet open.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onSuccess()
            dismissAllowingStateLoss()
        }
        if (result.resultCode == -2) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The action string is compared exactly and is case-sensitive. Only "renew" and "UnSubscribe"
     * produce a title, a body and a click action. Anything else produces an empty dialog with no
     * listener.
     */
    private fun showConfirmDialog(action: String) {
        // Each provider type identifies the offer by a different id
        offerId = when (subscriptionContent?.cms?.provider?.type) {
            "ATL" -> subscriptionContent?.cms?.tomsId.toString()
            "FLEX" -> subscriptionContent?.cms?.crmId.toString()
            "BTL" -> subscriptionContent?.cms?.provider?.kyoId.toString()
            else -> ""
        }
        var action1: ((View) -> Unit)? = null
        val title: String
        val message: String
        with(subscriptionContent) {
            if (action == "renew") {
                title = getString(R.string.scr_4_8_38_title_renew)
                message = getString(
                    R.string.scr_4_8_38_body_renew,
                    requireContext().getLocalizedTextOrDefault(this?.cms?.title, null)
                )
                // The outcome of this call is delivered through subscribeEvents, which
                // subscribesUI observes.
                action1 = { viewModel.subscribeOffer(number, offerId, this?.cms?.provider?.type ?: "") }
            } else if (action == "UnSubscribe") {
                title = getString(R.string.scr_4_8_38_b_head)
                message = getString(R.string.scr_4_8_38_b_desc) + " " +
                        requireContext().getLocalizedTextOrDefault(this?.cms?.title, null) +
                        " ${if (requireContext().isRtlLocale) "؟" else "?"}"
                // Runs the unsubscribe use case through flowWrapper, so its result appears on
                // unsubscribeEvents and reaches the second bindState in subscribesUI.
                action1 = {
                    viewModel.flowWrapper(
                        viewModel.unsubscribeOfferUseCase,
                        OfferSubUnSubReq(number, offerId, this?.cms?.provider?.type ?: ""),
                        viewModel.unsubscribeEvents
                    )
                }
            } else {
                title = ""
                message = ""
                action1 = null
            }
        }

        // The dialog is not cancelable. When no action was set, listener is null and no click
        // listener is attached.
        showConfirmDialog(
            cancelable = false,
            title = title,
            body = message,
            positiveBtn = getString(R.string.scr_4_8_38_b_yes),
            listener = action1?.let { FunctionClickListener(it) },
            negativeBtn = getString(R.string.scr_4_8_38_b_cancel),
        )

    }

    /**
     * The owner is the fragment itself, so the store, creation extras and factory below all come
     * from this sheet.
     */
    private val ownerLazy = lazy(NONE) { this }
    private val viewModelLazy: Lazy<OffersViewModel> =
        createViewModelLazy(
            OffersViewModel::class,
            { ownerLazy.value.viewModelStore },
            {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            })

    /**
     * Created on first use, because requireContext only succeeds once the fragment is attached.
     */
    private val controllerLazy = lazy { OffersSubscriptionController(requireContext()) }

    override fun setupListeners() {
        // If subscriptionContent is null, the buttons keep their layout defaults.
        subscriptionContent?.run {
            when (status) {
                // A suspended offer offers recharge on action1 and unsubscribe on action2.
                SubscriptionStatus.Suspended -> {
                    with(binding) {
                        action1.setText(getString(R.string.scr_4_8_38_f_recharge_again))
                        action2.text = getString(R.string.scr_4_8_38_a_unsubscribe)
                        action2.show()

                        this@OfferSubscribeDialog2.setDebouncedClick(action1) {
                            showRechargeSelector(this@OfferSubscribeDialog2)
                        }

                        this@OfferSubscribeDialog2.setDebouncedClick(action2) {
                            showConfirmDialog("UnSubscribe")
                        }
                    }
                }

                // An expiring offer gets no actions, so both buttons are hidden.
                SubscriptionStatus.EXPIRING -> with(binding) {
                    action1.hide()
                    action2.hide()
                }

                // A renewing offer can only be unsubscribed.
                SubscriptionStatus.RENEWING -> with(binding) {
                    action1.hide()
                    action2.show()
                    action2.text = getString(R.string.scr_4_8_38_a_unsubscribe)
                    this@OfferSubscribeDialog2.setDebouncedClick(action2) {
                        showConfirmDialog("UnSubscribe")
                    }
                }

                // A cancelled offer can be renewed, and actionCancel just closes the sheet.
                SubscriptionStatus.CANCELLED -> {
                    with(binding) {
                        action1.setText(getString(R.string.scr_4_8_38_a_renew))
                        actionCancel.show()
                        this@OfferSubscribeDialog2.setDebouncedClick(action1) {
                            showConfirmDialog("renew")
                        }
                        this@OfferSubscribeDialog2.setDebouncedClick(actionCancel) {
                            dismissAllowingStateLoss()
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Fills subscriptionContent and number from the fragment arguments; missing arguments leave
     * null and "" in place.
     */
    override fun setupView() {
        subscriptionContent = arguments?.getParcelable("ARG_SUBSCRIBE_CONTENT")
        number = arguments?.getString("ARG_NUMBER") ?: ""
        subscriptionContent?.run {
            binding.lblOfferName.text = context.getLocalizedTextOrDefault(cms?.title, null)
            binding.lblOfferPrice.text =
                cms?.specs?.price?.run { NumberFormat.getNumberInstance(Locale.ENGLISH).format(this) } ?: "0"
            binding.lblOfferSubscriptionDuration.text = OfferUtils.getValidityLabel(context, cms)
            binding.offerDataList.setController(controllerLazy.value)
            cms?.let { offerDetail ->
                binding.lblOfferDescerption.text = context.getLocalizedTextOrDefault(offerDetail.desc, null)
                // The controller receives the provider type and offer details only for offers that
                // OfferUtils classes as simple.
                if (OfferUtils.isSimpleOffer(offerDetail)) {
                    controllerLazy.value.setOfferTypeString(subscriptionContent?.cms?.provider?.type)
                    controllerLazy.value.setOfferDetail(offerDetail)
                }
            }
        }
    }

    /**
     * Binds three flows: the subscribe events, the unsubscribe events and the user state.
     */
    override fun subscribesUI() {
        bindState(
            FlowUtils.asEventFlow(viewModel.subscribeEvents),
            onSuccess = {
                onSuccess()
                dismissAllowingStateLoss()
                viewModel.trackOfferSubscription(
                    offerId, subscriptionContent?.cms?.provider?.type ?: "", false,
                    subscriptionContent?.cms?.specs?.price ?: 0L
                )
            },
            onFailure = {
                if (subscriptionContent?.cms?.provider?.type == "FLEX"
                    && it is APIException
                    && it.lokaliseMessage != null
                ) {
                    // For FLEX offers, an APIException that carries lokaliseMessage is shown as
                    // that localized text.
                    activity?.showErrorDialog(
                        context.getLocalizedTextOrDefault(it.lokaliseMessage, null),
                        null,
                        false
                    )
                } else {
                    // Every other failure goes to the shared offer error dialog. Its retry
                    // callback calls subscribesUI again, which binds all three flows once more.
                    OfferUtils.showOfferErrorDialog(activity, it) { subscribesUI() }
                }
            }
        )

        // Tracking reads offerId, which only showConfirmDialog assigns. Without a confirmation it
        // still holds its initial "".
        bindState(
            FlowUtils.asEventFlow(viewModel.unsubscribeEvents),
            onSuccess = {
                onSuccess()
                viewModel.trackOfferUnsubscription(
                    offerId, subscriptionContent?.cms?.provider?.type ?: "",
                    subscriptionContent?.cms?.specs?.price ?: 0L
                )
                dismissAllowingStateLoss()
            }
        )

        // Reads nextSubscribeEnabled from the user value and acts only while that time is later
        // than now. It disables and annotates whichever of action1 and action2 are visible at that
        // moment. The date is formatted as year, short month name, day and 24-hour time in the
        // device locale.
        bindState(viewModel.user, onSuccess = {
            val nextEnableAt = viewModel.user.value.data?.nextSubscribeEnabled
            if (nextEnableAt != null && nextEnableAt.after(Date())) {
                if (binding.action1.visibility == View.VISIBLE) {
                    binding.action1.isEnabled = false
                    binding.lblWarning1.setVisible(true)
                    binding.lblWarning1.text = getString(
                        R.string.offer_details_next_subscribe_enabled,
                        SimpleDateFormat("yyyy-MMM-dd HH:mm", Locale.getDefault()).format(nextEnableAt)
                    )
                }
                // Uses the unsubscribe wording, since action2 carries the unsubscribe action in
                // the suspended and renewing states.
                if (binding.action2.visibility == View.VISIBLE) {
                    binding.action2.isEnabled = false
                    binding.lblWarning2.setVisible(true)
                    binding.lblWarning2.text = getString(
                        R.string.offer_details_next_unsubscribe_enabled,
                        SimpleDateFormat("yyyy-MMM-dd HH:mm", Locale.getDefault()).format(nextEnableAt)
                    )
                }
            }
        })
    }

    /**
     * Returns true unconditionally, whatever the status or content.
     */
    override fun needToExpandFull(): Boolean = true
}
