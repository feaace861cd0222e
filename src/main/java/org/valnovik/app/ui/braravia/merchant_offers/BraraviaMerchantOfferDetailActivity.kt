/*
 * Shows one merchant's offer details and lets the user reveal a voucher or report the merchant.
 * Every onResume asks the view model for the merchant named by the governorate and merchant short
 * names in the intent extras. initViews2 collects three flows. The UI-state flow fills the screen,
 * and the redeem and report event flows answer the confirm dialogs opened from initViews.
 * currentLang is set in initData and read by every localized text built here, so initData must run
 * before any of that code.
 */
package org.valnovik.app.ui.braravia.merchant_offers

import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.analytics.AnalyticsEvent
import app.appinfo.AppInfo
import app.appinfo.AppLanguage
import app.cache.SessionCache
import app.dialogs.MerchantOfferRedeemedDialog
import app.extensions.collectUiState
import app.extensions.debounceClick
import app.extensions.handleError
import app.extensions.showError
import app.extensions.loadImage
import app.extensions.show
import layout.applyEdgeToEdge
import app.media.utils.ImageUtils
import app.offers5.getLocalizedText
import app.text.SpannedTextBuilder
import dagger.hilt.android.AndroidEntryPoint
import dialog.CustomDialog
import flowkit.asEventFlow
import merchantoffers.BaseViewModelActivity
import merchantoffers.DialMerchantClickListener
import merchantoffers.OpenMapClickListener
import merchantoffers.ReportMerchantClickListener
import merchantoffers.RevealVoucherClickListener
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.valnovik.app.data.network.models.APIException
import org.valnovik.app.databinding.ActivityBraraviaMerchantOfferDetailsBinding
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.ui.common.dialogs.MerchantReportedDialog
import mobi.foo.zain.R

@AndroidEntryPoint
class BraraviaMerchantOfferDetailActivity :
    BaseViewModelActivity<ActivityBraraviaMerchantOfferDetailsBinding, BraraviaMerchantOfferDetailViewModel>() {

    // Injects
    @Inject
    lateinit var memoryCache: SessionCache

    /**
     * The view model comes from the viewModels delegate, so it is scoped to this activity and
     * keeps its state flows across configuration changes.
     */
    override val viewModel by viewModels<BraraviaMerchantOfferDetailViewModel>()

    // Vars
    val msisdn by lazy { intent.extras?.getString("ARG_MSISDN", "").orEmpty() }
    /**
     * Read lazily from the intent extras. A missing extra becomes an empty string rather than
     * null, and that string is still sent to getMerchantDetail on every resume.
     */
    val governorateShortname by lazy { intent.extras?.getString("ARG_GOVERNORATE_SHORTNAME", "").orEmpty() }
    val merchantShortname by lazy { intent.extras?.getString("ARG_MERCHANT_SHORTNAME", "").orEmpty() }
    /**
     * Reading this before initData assigns it throws UninitializedPropertyAccessException, because
     * it is lateinit.
     */
    lateinit var currentLang: AppLanguage

    /**
     * Both buttons ignore repeat taps within 1500 ms. They open a dialog only when the UI state
     * already holds loaded merchant data, so a tap during loading or after an error does nothing.
     */
    override fun initViews() = with(binding) {
        debounceClick(actionReveal, 1500L) {
            viewModel.uiStateFlow.value.data?.let { merchantDetail ->
                CustomDialog().apply {
                    // The prompt is the body text, a space, then the localized merchant name in
                    // the Header1 style.
                    val message = SpannedTextBuilder().apply {
                        append(this@BraraviaMerchantOfferDetailActivity.getString(R.string.scr_6_1_2_body))
                        append(" ")
                        pushSpan(TextAppearanceSpan(this@BraraviaMerchantOfferDetailActivity, R.style.Header1_Grey900))
                        append(merchantDetail.name?.getLocalizedText(currentLang))
                        append("?")
                    }.build()

                    // These bundle keys are the contract CustomDialog reads its title, body and
                    // button labels from.
                    arguments = bundleOf(
                        "title.text" to this@BraraviaMerchantOfferDetailActivity.getString(R.string.scr_6_1_2_title),
                        "body.text" to message,
                        "positive.text" to this@BraraviaMerchantOfferDetailActivity.getString(R.string.scr_6_1_2_action_yes),
                        "negative.btn" to this@BraraviaMerchantOfferDetailActivity.getString(R.string.scr_6_1_2_action_close),
                    )
                    // The confirm button hands control to RevealVoucherClickListener, which gets
                    // this activity.
                    positiveClickListener = RevealVoucherClickListener(this@BraraviaMerchantOfferDetailActivity)
                    isCancelable = true
                    // The reveal and report dialogs share the same fragment tag.
                    show(supportFragmentManager, CustomDialog::class.java.simpleName)
                }
            }
        }
        // The report dialog needs only the presence of data, not its fields, so the loaded value
        // is just a gate here.
        debounceClick(actionReport, 1500L) {
            viewModel.uiStateFlow.value.data?.let {
                CustomDialog().apply {
                    arguments = bundleOf(
                        "title.text" to this@BraraviaMerchantOfferDetailActivity.getString(R.string.braravia_merchant_details_report_merchant_popup_title),
                        "body.text" to this@BraraviaMerchantOfferDetailActivity.getString(R.string.braravia_merchant_details_report_merchant_popup_message),
                        "positive.text" to this@BraraviaMerchantOfferDetailActivity.getString(R.string.braravia_merchant_details_report_merchant_popup_button_confirm),
                        "negative.btn" to this@BraraviaMerchantOfferDetailActivity.getString(R.string.braravia_merchant_details_report_merchant_popup_button_cancel),
                    )
                    positiveClickListener = ReportMerchantClickListener(this@BraraviaMerchantOfferDetailActivity)
                    isCancelable = true
                    show(supportFragmentManager, CustomDialog::class.java.simpleName)
                }
            }
        }
    }

    /**
     * Sets the language used by all later localized text, then the white back button and
     * edge-to-edge layout on the root view.
     */
    override fun initData() {
        currentLang = AppInfo(this).getCurrentLanguage()
        showWhiteBackButton()
        window.applyEdgeToEdge(binding.root, true, null)
    }

    /**
     * The toolbar home arrow behaves like the system back action. Other items fall through to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initViews2() {
        // The loading state shows the progress dialog. Success binds the whole screen and
        // dismisses it, and error dismisses it before handing the exception to handleError.
        collectUiState(viewModel.uiStateFlow, onLoading = {
                showProgressDialog()
            }, onSuccess = { merchantDetail ->

                binding.lblTitle.text = merchantDetail.name?.getLocalizedText(currentLang)
                binding.lblAddress.text = merchantDetail.address?.getLocalizedText(currentLang)
                binding.lblDescription.text = merchantDetail.description?.getLocalizedText(currentLang)

                if (merchantDetail.iconImage != null) {
                    // The icon falls back to the governorate drawable when the merchant has no
                    // icon image.
                    binding.icon.loadImage(ImageUtils.galleonImageUrl(merchantDetail.iconImage))
                } else {
                    binding.icon.setImageResource(R.drawable.ic_governorate)
                }

                if (merchantDetail.bannerImage != null) {
                    // The banner falls back to the default background when there is no banner
                    // image.
                    binding.bg.loadImage(ImageUtils.galleonImageUrl(merchantDetail.bannerImage))
                } else {
                    binding.bg.setImageResource(R.drawable.bg_braravia)
                }

                // Handle discount details
                binding.actionReveal.isEnabled = merchantDetail.revealable
                val layoutInflater = LayoutInflater.from(this)
                binding.containerDiscountDetails.removeAllViews()
                merchantDetail.offers?.forEach { offer ->
                    layoutInflater.inflate(R.layout.item_braravia_offer_detail, binding.containerDiscountDetails, false).apply {
                        val title1 = offer.getLocalizedText(currentLang)
                        findViewById<TextView>(R.id.lbl_discount_amount).text = title1
                    }.also {
                        // The container is cleared just before this loop. Without that, each
                        // reload on resume would stack a second copy of every offer row. Rows are
                        // inflated with attachToRoot false and added here one per offer.
                        binding.containerDiscountDetails.addView(it)
                    }
                }

                if (merchantDetail.phoneNumber.isNullOrEmpty()) {
                    binding.btnCall.visibility = View.GONE
                } else {
                    binding.btnCall.visibility = View.VISIBLE
                    // A null or empty phone number hides the call button. Otherwise a new
                    // debounced dial listener with the current data is set on each successful
                    // load.
                    debounceClick(binding.btnCall, 1500L, DialMerchantClickListener(merchantDetail, this@BraraviaMerchantOfferDetailActivity))
                }

                if (merchantDetail.latitude != null && merchantDetail.longitude != null) {
                    // The map button shows only when both coordinates are present. One missing
                    // coordinate hides it.
                    binding.btnMap.visibility = View.VISIBLE
                    debounceClick(binding.btnMap, 1500L, OpenMapClickListener(merchantDetail, this@BraraviaMerchantOfferDetailActivity))
                } else {
                    binding.btnMap.visibility = View.GONE
                }

                binding.actionReveal.isEnabled = merchantDetail.revealable

                // Next voucher not available yet: show the remaining days
                merchantDetail.revealDate?.let { revealDate ->
                    memoryCache.lastUpdated?.let {
                        // Time remaining is measured from the cached lastUpdated time, not the
                        // device clock. If that cache value or revealDate is null, no countdown
                        // appears and the button keeps its revealable state.
                        val calendar = Calendar.getInstance()
                        calendar.time = it
                        val today = calendar.time
                        if (revealDate.after(today)) {
                            // The difference is in milliseconds and is positive here, because
                            // revealDate is after today.
                            val diff = revealDate.time - today.time
                            // Partial days round up, so 36 hours left shows 2 days and 20 hours left
                            // shows 1 day.
                            val days = ((diff + TimeUnit.DAYS.toMillis(1) - 1) / TimeUnit.DAYS.toMillis(1)).toInt()
                            // The countdown reads the next-voucher label, a space, then the day
                            // count in the Header3 style.
                            val message = SpannedTextBuilder().apply {
                                append(getString(R.string.scr_6_1_1_b_lbl_next_voucher_available))
                                append(" ")
                                pushSpan(TextAppearanceSpan(this@BraraviaMerchantOfferDetailActivity, R.style.Header3_Grey900))
                                // getQuantityString picks the singular or plural form from days
                                // and formats days into it. For example, 1 gives the singular
                                // form.
                                append(resources.getQuantityString(R.plurals.scr_6_1_1_b_lbl_plural_day, days, days))
                            }.build()
                            binding.lblWarning.text = message
                            // A pending reveal date disables the button even when revealable was
                            // true.
                            binding.actionReveal.isEnabled = false
                            binding.containerWarning.show()
                        }
                    }
                }

                if (!merchantDetail.revealable && merchantDetail.revealDate == null) {
                    // No voucher is revealable now and none is scheduled, so the run-out message
                    // shows. closeTopSpan ends the Header3 style after the "oops" part, so the
                    // rest of the text stays unstyled.
                    val message = SpannedTextBuilder().apply {
                        pushSpan(TextAppearanceSpan(this@BraraviaMerchantOfferDetailActivity, R.style.Header3_Grey900))
                        append(getString(R.string.scr_6_1_1_c_lbl_oops))
                        closeTopSpan()
                        append(" ")
                        append(getString(R.string.scr_6_1_1_c_lbl_run_out_vouchers))
                    }.build()
                    binding.lblWarning.text = message
                    binding.actionReveal.isEnabled = false
                    binding.containerWarning.show()
                }

                dismissProgressDialog()
            }, onError = { exception ->
                dismissProgressDialog()
                handleError(exception)
            })

        // A redeem failure of type APIException shows its own message, or the generic error when
        // that is null. Any other failure goes to the shared handleError.
        collectUiState(viewModel.redeemEvents.asEventFlow(), onSuccess = ::handleRedeemedEvent, onError = {
            if (it is APIException) {
                showError(it.message ?: getString(R.string.error_generic))
            } else {
                handleError(it)
            }
        })

        // A successful report disables the report button for this screen and shows a dialog that
        // cannot be cancelled.
        collectUiState(
            viewModel.reportEvents.asEventFlow(),
            onSuccess = {
                binding.actionReport.isEnabled = false
                MerchantReportedDialog().apply {
                    // Closing the dialog runs an empty callback, so nothing else happens on the
                    // screen.
                    onDismissed = {}
                    isCancelable = false
                    show(supportFragmentManager, "MerchantReportedDialog")
                }
            },
            onError = ::handleError,
        )
    }

    /**
     * Logs the redemption event and turns off reveal first. The result dialog is shown only if
     * merchant data is still loaded, because show sits inside the data check.
     */
    private fun handleRedeemedEvent(message: String) {
        trackingManager.trackEvent(AnalyticsEvent.MERCHANT_OFFER_REDEEMED)
        binding.actionReveal.isEnabled = false

        MerchantOfferRedeemedDialog().apply {
            viewModel.uiStateFlow.value.data?.let { merchantDetail ->
                val body = SpannedTextBuilder().apply {
                    append(this@BraraviaMerchantOfferDetailActivity.getString(R.string.scr_6_1_4_body_prefix))
                    append(" ")
                    pushSpan(TextAppearanceSpan(this@BraraviaMerchantOfferDetailActivity, R.style.Header1_Grey900))
                    append(merchantDetail.name?.getLocalizedText(currentLang))
                    closeTopSpan()
                    append(" ")
                    append(this@BraraviaMerchantOfferDetailActivity.getString(R.string.scr_6_1_4_body_postfix))
                }.build()

                // The offer texts are joined with line separators, none after the last. With three
                // offers, separators follow indices 0 and 1 only.
                val offers = SpannableStringBuilder().apply {
                    merchantDetail.offers?.forEachIndexed { index, lokalizeText ->
                        append(lokalizeText.getLocalizedText(currentLang))
                        if (index != merchantDetail.offers!!.size - 1) append(System.lineSeparator())
                    }
                }

                // The dialog reads the styled body and the offers block from these bundle keys.
                arguments = bundleOf(
                    "body.text" to body,
                    "merchant.offer.details" to offers
                )
                isCancelable = false
                show(supportFragmentManager, MerchantOfferRedeemedDialog::class.java.simpleName)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The detail reloads on every resume, including a return from the dialer or the map. Each
        // reload runs the success binding again, which is why that binding resets views instead of
        // adding to them.
        viewModel.getMerchantDetail(governorateShortname, merchantShortname)
    }
}
