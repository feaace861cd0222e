/*
 * Shows one merchant's voucher details and lets the user reveal a voucher code. Launch extras
 * supply the number and the governorate and merchant short names. Every resume reloads the
 * merchant into the view model's merchantState, and the detailFlow collector then redraws the
 * text, images, call and map buttons, offer rows and reveal state. A tap on reveal opens a
 * confirmation dialog, and each code arriving on eventFlow opens a dialog that shows it.
 * currentLang must be assigned in initData before any detail is rendered or reveal is tapped,
 * since both read it.
 */
package org.valnovik.app.ui.braravia.details

import app.activity2.CallClickListener
import app.activity2.HiltActivity
import app.activity2.MapClickListener
import app.activity2.RevealConfirmListener
import app.activity2.VoucherCopyListener
import app.analytics.AnalyticsEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.appinfo.AppInfo
import app.appinfo.AppLanguage
import app.cache.SessionCache
import dagger.hilt.android.AndroidEntryPoint
import dialog.CustomDialog
import app.dialogs.VoucherCodeDialog
import app.extensions.collectUiState
import app.extensions.debounceClick
import app.extensions.handleError
import app.extensions.loadImageRes
import app.extensions.loadImageWithSize
import app.extensions.show
import app.extensions.showError
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import app.layout.WindowEdgeToEdge
import app.media.utils.ImageUtils
import app.offers5.getLocalizedText
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.APIException
import org.valnovik.app.databinding.ActivityBraraviaDetailBinding
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.domain.models.braravia.MerchantReq
import app.text.SpannedTextBuilder

@AndroidEntryPoint
class BraraviaDetailActivity :
    HiltActivity<ActivityBraraviaDetailBinding, BraraviaDetailViewModel>() {

    override val viewModel: BraraviaDetailViewModel by viewModels()

    @Inject
    lateinit var memoryCache: SessionCache

    /**
     * Read lazily on first access, so the intent is only consulted once the activity has one; a
     * missing or null extra gives an empty string, as for the two names below.
     */
    val msisdn: String by lazy {
        intent.extras?.getString("ARG_MSISDN", "") ?: ""
    }

    val governorateShortname: String by lazy {
        intent.extras?.getString("ARG_GOVERNORATE_SHORTNAME", "") ?: ""
    }

    val merchantShortname: String by lazy {
        intent.extras?.getString("ARG_MERCHANT_SHORTNAME", "") ?: ""
    }

    /**
     * Assigned in initData; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var currentLang: AppLanguage

    override fun initViews() {
        debounceClick(binding.actionReveal, 1500L) {
            // This takes a snapshot of detailFlow at tap time, so a tap while the state holds no
            // data does nothing.
            val detailModelState = viewModel.detailFlow.value
            detailModelState.data?.let { detail ->
                val builder = SpannedTextBuilder()
                builder.append(getString(R.string.scr_6_1_2_body))
                builder.append(" ")
                builder.pushSpan(TextAppearanceSpan(this, R.style.Header1_Grey900))
                builder.append(detail.name?.getLocalizedText(currentLang))
                builder.append("?")
                val dialog = CustomDialog()
                // Handling of the positive button is handed to RevealConfirmListener, which
                // receives this activity.
                dialog.positiveClickListener = RevealConfirmListener(this)
                dialog.arguments = bundleOf(
                    "title.text" to getString(R.string.scr_6_1_2_title),
                    "body.text" to builder.build(),
                    "positive.text" to getString(R.string.scr_6_1_2_action_yes),
                    "negative.btn" to getString(R.string.scr_6_1_2_action_close),
                )
                // This confirmation can be dismissed by back or an outside tap, unlike the code
                // dialog in reveal.
                dialog.isCancelable = true
                dialog.show(supportFragmentManager, CustomDialog::class.java.simpleName)
            }
        }
    }

    override fun initData() {
        currentLang = AppInfo(this).getCurrentLanguage()
        showWhiteBackButton()

        WindowEdgeToEdge.applyEdgeToEdge(
            window, binding.root, true,
            null
        )

        // Voucher history is requested here with msisdn, and its results go to voucherState; the
        // merchant itself loads in onResume instead.
        viewModel.flowWrapper(viewModel.getVoucherHistoryUseCase, msisdn, viewModel.voucherState)
    }

    override fun initViews2() {
        // eventFlow is a Channel, so each code is consumed once and opens reveal's dialog. API
        // failures show their own message, or the generic text when it has none, and other errors
        // go to handleError.
        collectUiState(
            viewModel.eventFlow.receiveAsFlow(),
            onSuccess = ::reveal,
            onError = { error ->
                if (error is APIException) {
                    showError(error.message ?: getString(R.string.error_generic))
                } else {
                    handleError(error)
                }
            }
        )

        // This runs again for every new merchant state, including each reload from onResume, so
        // each step below must be safe to repeat on the same views.
        collectUiState(
            viewModel.detailFlow,
            onLoading = { showProgressDialog() },
            onSuccess = { detail ->
                binding.lblTitle.text = detail.name?.getLocalizedText(currentLang)
                binding.lblDescription.text = detail.description?.getLocalizedText(currentLang)

                if (detail.iconImage.isNullOrEmpty().not()) {
                    // A non-empty icon path becomes a full URL, with the governorate drawable
                    // passed alongside it; a null or empty path loads the bundled drawable
                    // directly.
                    binding.icon.loadImageWithSize(ImageUtils.galleonImageUrl(detail.iconImage), R.drawable.ic_governorate)
                } else {
                    binding.icon.loadImageRes(R.drawable.ic_governorate)
                }

                if (detail.bannerImage.isNullOrEmpty().not()) {
                    binding.bg.loadImageWithSize(ImageUtils.galleonImageUrl(detail.bannerImage), R.drawable.bg_braravia)
                } else {
                    binding.bg.loadImageRes(R.drawable.bg_braravia)
                }

                binding.lblAddress.text = detail.address?.getLocalizedText(currentLang)

                if (detail.phoneNumber.isNullOrEmpty()) {
                    binding.btnCall.visibility = View.GONE
                } else {
                    binding.btnCall.visibility = View.VISIBLE
                    debounceClick(binding.btnCall, 1500L, CallClickListener(detail, this))
                }

                if (detail.latitude == null || detail.longitude == null) {
                    binding.btnMap.visibility = View.GONE
                } else {
                    binding.btnMap.visibility = View.VISIBLE
                    debounceClick(binding.btnMap, 1500L, MapClickListener(detail, this))
                }

                val layoutInflater = LayoutInflater.from(this)

                binding.containerDiscountDetails.removeAllViews()

                detail.offers?.forEach { text ->
                    layoutInflater.inflate(
                        R.layout.item_braravia_offer_detail,
                        binding.containerDiscountDetails, false
                    ).apply {
                        findViewById<TextView>(R.id.lbl_discount_amount).text =
                            text.getLocalizedText(currentLang)
                    }.also { binding.containerDiscountDetails.addView(it) }
                }

                binding.actionReveal.isEnabled = detail.revealable

                detail.revealDate?.let { next ->
                    memoryCache.lastUpdated?.let { current ->
                        val cal = Calendar.getInstance()
                        cal.time = current
                        // A reveal date equal to or earlier than lastUpdated shows no countdown
                        // and leaves the button as revealable set it.
                        if (next.after(current)) {
                            val diffInMillisec = next.time - current.time
                            // Partial days round up. A gap of 36 hours shows 2 days, and a gap of 20
                            // hours shows 1 day.
                            val day = TimeUnit.MILLISECONDS.toDays(diffInMillisec + TimeUnit.DAYS.toMillis(1) - 1).toInt()
                            val builder = SpannedTextBuilder()
                            builder.append(getString(R.string.scr_6_1_1_b_lbl_next_voucher_available))
                            builder.append(" ")
                            builder.pushSpan(TextAppearanceSpan(this, R.style.Header3_Grey900))
                            // day both picks the plural form and fills in the number, so 1 and 2
                            // can produce differently worded text.
                            builder.append(
                                resources.getQuantityString(
                                    R.plurals.scr_6_1_1_b_lbl_plural_day,
                                    day,
                                    day
                                )
                            )
                            val spanned = builder.build()

                            binding.lblWarning.text = spanned
                            binding.actionReveal.isEnabled = false
                            binding.containerWarning.show()
                        }
                    }
                }

                if (detail.revealable.not() && detail.revealDate == null) {
                    val builder = SpannedTextBuilder()
                    builder.pushSpan(TextAppearanceSpan(this, R.style.Header3_Grey900))
                    builder.append(getString(R.string.scr_6_1_1_c_lbl_oops))
                    // This closes the span pushed above, so the rest of the sentence is appended
                    // without the header style.
                    builder.closeTopSpan()
                    builder.append(" ")
                    builder.append(getString(R.string.scr_6_1_1_c_lbl_run_out_vouchers))
                    val spanned = builder.build()
                    binding.lblWarning.text = spanned
                    binding.actionReveal.isEnabled = false
                    binding.containerWarning.show()
                }

                dismissProgressDialog()
            },
            onError = {
                dismissProgressDialog(); handleError(it)
            }
        )
    }

    /**
     * This is called with each code received on eventFlow. It logs the redemption event, then
     * shows the code in a dialog that back or an outside tap cannot dismiss, with its cancel
     * handling given to VoucherCopyListener.
     */
    private fun reveal(voucherCode: String) {
        trackingManager.trackEvent(AnalyticsEvent.DIGITAL_VOUCHER_REDEEMED)

        val dialog = VoucherCodeDialog()
        dialog.arguments = Bundle().apply {
            putString("title.text", getString(R.string.scr_6_1_3_title))
            putString("body.text", getString(R.string.scr_6_1_3_body))
            putString("positive.text", getString(R.string.scr_6_1_3_action_copy))
            putString("negative.btn", getString(R.string.scr_6_1_3_action_close))
            putString("voucher.code", voucherCode)
        }
        dialog.isCancelable = false
        dialog.onCancel = VoucherCopyListener(this)
        dialog.show(supportFragmentManager, VoucherCodeDialog::class.java.simpleName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow acts as back, and returning true stops any further handling
            // of the item.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, not only on creation, keeps the reveal state current when the
        // user comes back to this screen.
        loadMerchant()
    }

    fun loadMerchant() {
        // This requests the merchant with a fixed category string and the two names from the
        // extras, and publishes the result into merchantState, which detailFlow mirrors.
        viewModel.flowWrapper(
            viewModel.getMerchantUseCase,
            MerchantReq(
                "digital_voucher",
                governorateShortname,
                merchantShortname
            ),
            viewModel.merchantState
        )
    }

    companion object {
        /**
         * merchant may be null, and getString with a default then returns the empty string, so the
         * request goes out with an empty merchant name.
         */
        fun createIntent(context: Context, msisdn: String, governorate: String, merchant: String?): Intent =
            Intent(context, BraraviaDetailActivity::class.java).putExtra("ARG_MSISDN", msisdn)
                .putExtra("ARG_GOVERNORATE_SHORTNAME", governorate).putExtra("ARG_MERCHANT_SHORTNAME", merchant)
    }
}
