/*
 * Shows one offer's details in a bottom sheet and lets the user confirm a subscription to it.
 * setupView reads the offer, the number and the offer type from the fragment arguments, fills the
 * labels, and switches the colours and background between flex and other offers. The subscribe
 * button opens a confirmation dialog: FlexDialogFragment for flex offers and CustomDialog for all
 * others. subscribesUI then reacts to viewModel.subscribeEvents, dismissing on success or choosing
 * an error or recharge dialog on failure, and watches viewModel.user to block subscribing before
 * an allowed date. getOfferId and isFlexOffer read the lateinit offertype, so they throw if called
 * before setupView assigns it.
 */
package app.offers.ui2

import app.analytics.AnalyticsEvent
import android.content.res.ColorStateList
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import dialog.CustomDialog
import app.extensions.bindState
import app.extensions.setDebouncedClick
import app.extensions.setVisible
import app.extensions.showErrorDialog
import app.dialog.FlexDialogFragment
import flowkit.FlowUtils
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mobi.foo.zain.R
import app.offers5.OfferUtils
import app.offers5.getLocalizedTextOrDefault
import org.valnovik.app.data.network.models.APIException
import org.valnovik.app.databinding.DialogOfferSubscribeBinding
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.ui.dashboard.offers.controller.OffersSubscriptionController
import org.valnovik.app.ui.dashboard.offers.sharedvm.OffersViewModel
import app.payment.addcard.RechargeByDialog
import app.validation.InputValidators

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class OfferSubscribeDialog : BaseOfferSubscribeSheet<DialogOfferSubscribeBinding, OffersViewModel>() {
    override val viewModel: OffersViewModel by viewModels()

    /**
     * Lazy because requireContext() throws until the fragment is attached; setupView is the first
     * place that creates it.
     */
    private val controller by lazy { OffersSubscriptionController(requireContext()) }

    /**
     * Runs on a successful subscription, before the sheet is dismissed; the default does nothing.
     */
    var onSubscribed: () -> Unit = {}

    /**
     * setupView overwrites this from the arguments, so it becomes null when the arguments hold no
     * offer.
     */
    var offerDetail: OfferDetailCms? = null
    var subscriberNumber: String = ""
    lateinit var offertype: String

    /**
     * Chooses the id field by offer type, e.g. "FLEX" gives crmId and "ATL" gives tomsId. An
     * unknown type gives "", while a known type with no offer detail gives null; callers turn null
     * into "".
     */
    fun getOfferId(): String? = when (offertype) {
        "BTL" -> offerDetail?.provider?.kyoId
        "FLEX" -> offerDetail?.crmId
        "ATL" -> offerDetail?.tomsId
        else -> ""
    }

    fun isFlexOffer(): Boolean = this.offertype == "FLEX"

    override fun setupListeners() {
        setDebouncedClick(binding.actionCancel) { dismissAllowingStateLoss() }

        setDebouncedClick(binding.action1) {
            if (isFlexOffer()) {
                // The flex subscribe event is logged on the first tap, before the user confirms,
                // with a price of 0 when none is set.
                trackingManager.logEvent(
                    AnalyticsEvent.FLEX_SUBSCRIBE,
                    viewModel.buildTrackingParams(
                        offerDetail?.specs?.price ?: 0L, getOfferId() ?: "", offertype
                    )
                )
                // With no offer detail, the tap only logs the event and no dialog opens.
                offerDetail?.let {
                    // Only ELIGIBLE gets the dedicated flex text; the other four statuses share
                    // one body. Because this `when` is used as a value, a new FlexStatus constant
                    // must be added here.
                    val body = when (viewModel.getFlexStatus()) {
                        FlexStatus.ELIGIBLE -> R.string.subscr_confirmation__flex_subs_conf_text
                        FlexStatus.NOT_ELIGIBLE -> R.string.scr_4_7_35_b_body
                        FlexStatus.MIGRATED -> R.string.scr_4_7_35_b_body
                        FlexStatus.MIGRATED_WITHOUT_OFFER -> R.string.scr_4_7_35_b_body
                        FlexStatus.UNDEFINED_STATUS -> R.string.scr_4_7_35_b_body
                    }
                    // Shown on parentFragmentManager, tagged with the dialog's simple class name.
                    FlexDialogFragment.Builder().apply {
                        title = getString(R.string.subscr_confirmation__flex_subs_conf_title)
                        message = getString(body)
                        positiveText = getString(R.string.generic_yes)
                        negativeText = getString(R.string.scr_4_7_35_b_action_no)
                        onPositiveClick = FlexSubscribeConfirmHandler(this@OfferSubscribeDialog)
                        onNegativeClick = DismissDialogHandler
                    }.build().show(parentFragmentManager,FlexDialogFragment::class.java.simpleName)
                }

            } else {
                // The id is read at tap time and passed to the listener, so the listener keeps the
                // value from that moment.
                val offerId = getOfferId()

                // CustomDialog takes its texts through these argument keys and is shown on the
                // activity's supportFragmentManager, unlike the flex dialog.
                val dialog = CustomDialog().apply {
                    arguments = bundleOf(
                        "title.text" to this@OfferSubscribeDialog.getString(R.string.scr_4_7_35_b_title),
                        "body.text" to this@OfferSubscribeDialog.getString(R.string.scr_4_7_35_b_body),
                        "positive.text" to this@OfferSubscribeDialog.getString(R.string.scr_4_7_35_b_action_yes),
                        "negative.btn" to this@OfferSubscribeDialog.getString(R.string.scr_4_7_35_b_action_no)
                    )
                    positiveClickListener = ViewModelActionClickListener(
                        this@OfferSubscribeDialog, offerId
                    )
                    isCancelable = true
                }
                dialog.show(
                    requireActivity().supportFragmentManager,
                    CustomDialog::class.java.simpleName,
                )
            }
        }
    }

    override fun setupView() {
        // A missing offer type becomes "", which makes isFlexOffer false and getOfferId return "".
        offerDetail = arguments?.getParcelable("ARG_OFFER_DETAIL")
        subscriberNumber = arguments?.getString("ARG_NUMBER").orEmpty()
        offertype = arguments?.getString("ARG_OFFER_TYPE").orEmpty()
        // Without an offer the text and list setup is skipped, but the colour and background code
        // below still runs.
        offerDetail?.also { model ->

            binding.apply {
                lblOfferName.text =
                    getLocalizedTextOrDefault(context, model.title)
                // English grouping is used whatever the device locale, e.g. 1500 becomes "1,500";
                // a null price shows "0".
                lblOfferPrice.text =
                    model.specs?.price?.let { NumberFormat.getNumberInstance(Locale.ENGLISH).format(it) } ?: "0"
                lblOfferSubscriptionDuration.text =
                    OfferUtils.getValidityLabel(context, model)

                offerDataList.setController(controller)

                // HTML descriptions are rendered in the WebView, plain text in the label
                when {
                // The localized description decides the branch: markup goes to the WebView, and
                // anything else goes to the plain label.
                InputValidators.containsHtml(getLocalizedTextOrDefault(context, model.desc)) -> {
                        lblOfferDescerption.visibility =  View.INVISIBLE
                    webView.visibility =  View.VISIBLE
                    webView.settings.javaScriptEnabled = true
                    webView.webViewClient = WebViewClient()
                    // Transparent background
                    webView.setBackgroundColor(0x00000000)
            // Software layer rendering
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    // The raw string keeps the surrounding newlines and indentation around the
                    // description; HTML rendering collapses that whitespace.
                    val valuew = """
           ${getLocalizedTextOrDefault(context, model.desc)}
        """
                    // Neither a base URL nor a history URL is given, so the markup is loaded as a
                    // standalone document.
                    webView.loadDataWithBaseURL(
                        null,
                        valuew,
                        "text/html",
                        "utf-8",
                        null
                    )
                    }
                    else -> {
                        // INVISIBLE rather than GONE, so the WebView keeps its space in the
                        // layout.
                        webView.visibility =  View.INVISIBLE
                        lblOfferDescerption.text =
                            getLocalizedTextOrDefault(context, model.desc)
                    }
                }
                // The list controller gets its type and detail only for simple offers; otherwise
                // it is attached but receives no data here.
                if (OfferUtils.isSimpleOffer(model)) {
                    controller.setOfferTypeString(offertype)
                    controller.setOfferDetail(model)
                }
            }
        }


        // Flex offers use sky blue for text and dividers, and every other offer uses white.
        val pageTxtColor = if (isFlexOffer()) ContextCompat.getColor(
            requireContext(), R.color.g_sky_blue
        )
        else ContextCompat.getColor(
            requireContext(), R.color.white
        )

        binding.lblOfferName.setTextColor(pageTxtColor)
        binding.lblOfferDescerption.setTextColor(pageTxtColor)
        // ScrollingMovementMethod lets a long plain description scroll inside its label.
        binding.lblOfferDescerption.movementMethod = ScrollingMovementMethod()
        binding.lblOfferDescerption.setOnTouchListener(DialogDragTouchListener(this))
        binding.webView.setOnTouchListener(DialogBehaviorTouchListener(this))
        binding.actionCancel.setTextColor(pageTxtColor)
        binding.lblOfferSubscriptionDuration.setTextColor(pageTxtColor)
        binding.lblOfferPrice.setTextColor(pageTxtColor)
        ViewCompat.setBackgroundTintList(
            binding.topDivider,
            ColorStateList.valueOf(pageTxtColor)
        )
        binding.lblCurrency.setTextColor(pageTxtColor)
        binding.divider.setBackgroundColor(pageTxtColor)
        // For flex offers the background image is loaded by Glide with a top-aligned crop. The
        // outer layout's drawable is cleared with resource 0 so that image shows through.
        if (isFlexOffer()) {
            Glide.with(requireContext())
                .load(R.drawable.flex_bg)
                .transform(TopCropTransformation())
                .into(binding.bgFlex)
            binding.bgFlexBase.visibility = View.VISIBLE
            binding.bgFlex.visibility = View.VISIBLE
            // Set transparent background when using image
            binding.layoutOuter.setBackgroundResource(0)
        } else {
            binding.bgFlexBase.visibility = View.GONE
            binding.bgFlex.visibility = View.GONE
            // Solid background
            binding.layoutOuter.setBackgroundResource(R.drawable.offer_subscribe_bg)
        }
        // The offer id passed here only chooses the event; the tracking parameters call getOfferId
        // again.
        logPageViewAndImpression(getOfferId())
    }

    /**
     * Starts from OFFER_VIEW and, for flex offers only, switches to one of six FLEX_SELECT_BUNDLE
     * events when the id matches the listed values; any other id keeps OFFER_VIEW. Exceptions from
     * choosing or logging the event are caught, so setupView still completes.
     */
    private fun logPageViewAndImpression(s:String? = null) {
        try {
            var pageEvent = AnalyticsEvent.OFFER_VIEW
            if (isFlexOffer()) {
                when (s) {
                    "1000203" -> pageEvent = AnalyticsEvent.FLEX_SELECT_BUNDLE_1
                    "1000204" -> pageEvent = AnalyticsEvent.FLEX_SELECT_BUNDLE_2
                    "1000205" -> pageEvent = AnalyticsEvent.FLEX_SELECT_BUNDLE_3
                    "1000216" -> pageEvent = AnalyticsEvent.FLEX_SELECT_BUNDLE_4
                    "1000217" -> pageEvent = AnalyticsEvent.FLEX_SELECT_BUNDLE_5
                    "1000218" -> pageEvent = AnalyticsEvent.FLEX_SELECT_BUNDLE_6
                }
            }
            trackingManager.logEvent(
                pageEvent, viewModel.buildTrackingParams(
                    offerDetail?.specs?.price ?: 0L, getOfferId() ?: "", offertype
                )
            )

        } catch (e: Exception) {
        }
    }

    override fun subscribesUI() {
        // On success, the callback runs first, then the subscription is tracked, then the sheet is
        // dismissed.
        bindState(FlowUtils.asFlow(viewModel.subscribeEvents), onSuccess =
            {
                onSubscribed()
                viewModel.trackOfferSubscription(
                    getOfferId() ?: "",
                    offertype,
                    isFlexOffer(),
                    offerDetail?.specs?.price ?: 0L
                )
                dismissAllowingStateLoss()
            }, onFailure =
            {
                if (isFlexOffer()) {
                    // activity can be null once the fragment is detached, so each flex dialog is
                    // opened only after a null check.
                    val activity = (
                            activity)
                    val rechargeCallback = ReloadHandler(this)

                    if (it is APIException) {
                        val apiError: APIException = it
                        // A "balance" topic opens the recharge dialog, with ReloadHandler as its
                        // callback. Otherwise a localized message opens an error dialog, and with
                        // neither the generic oops dialog is shown. Errors that are not
                        // APIException also get the oops dialog.
                        if (!apiError.topic.isNullOrEmpty() && apiError.topic == "balance") {
                            if (activity != null) {
                                OfferUtils.showRechargeDialog(
                                    activity,
                                    rechargeCallback,
                                    isFlex = true
                                )
                            }
                        } else if (it.lokaliseMessage != null) {
                            activity?.showErrorDialog(
                                getLocalizedTextOrDefault(activity, it.lokaliseMessage),
                                null,
                                false
                            )
                        } else if (activity != null) {
                            OfferUtils.showOopsDialog(activity)

                        }
                    } else if (activity != null)
                        OfferUtils.showOopsDialog(activity)
                } else {
                    // Non-flex failures all go to showOfferErrorDialog with a RetryHandler, and
                    // activity is passed even when it is null.
                    OfferUtils.showOfferErrorDialog(
                        activity,
                        it,
                         RetryHandler(this)
                    )
                }
                trackingManager.logEvent(
                    AnalyticsEvent.OFFER_SUBSCRIBE_FAIL, viewModel.buildTrackingParams(
                        offerDetail?.specs?.price ?: 0L, getOfferId() ?: "", offertype
                    )
                )
            })
        // Reads viewModel.user.value directly instead of a callback argument. When
        // nextSubscribeEnabled is later than now, the subscribe button is disabled and a warning
        // shows the date. Nothing in this block enables the button again.
        bindState(viewModel.user, onSuccess =
            {

                viewModel.user.value.data.let { user ->
                    val nextSubscribeEnabled = user?.nextSubscribeEnabled
                    if (nextSubscribeEnabled != null && nextSubscribeEnabled.after(
                            Date()
                        )
                    ) {
                        // disable button until the next allowed subscription date
                        binding.action1.isEnabled = false
                        binding.lblWarning1.setVisible(true)
                        // Formats the date as year, abbreviated month name in the default locale,
                        // day, then 24-hour time.
                        val sdf = SimpleDateFormat("yyyy-MMM-dd HH:mm", Locale.getDefault())
                        binding.lblWarning1.text = getString(
                            R.string.offer_details_next_subscribe_enabled,
                            sdf.format(nextSubscribeEnabled)
                        )
                    }
                }

            })

    }


    /**
     * Returns true for every instance of this dialog.
     */
    override fun needToExpandFull(): Boolean = true

    companion object {
        /**
         * Opens RechargeByDialog on the sheet's childFragmentManager under the tag
         * "Recharge_Selector", so it belongs to this sheet's fragment manager. SettingNavHandler
         * receives the sheet and handles the selected option.
         */
        fun showRechargeSelector(
            fragment: OfferSubscribeDialog,
        ) {
            RechargeByDialog().apply {
                onSettingSelected = SettingNavHandler( fragment)
            }.show(
                fragment.childFragmentManager,
                "Recharge_Selector"
            )
        }
    }
}
