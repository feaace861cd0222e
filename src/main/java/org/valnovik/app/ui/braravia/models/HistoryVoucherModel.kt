/*
 * Renders one voucher history row from voucherData: merchant image, localized merchant name, code
 * and formatted date. Tapping the code or the copy action runs copy, which copies shortname to the
 * clipboard, shows the check icon and copied label, sets copied, reports to onClickCopy and shows
 * a toast. The copied flag is reapplied at the end of bind, so the indicator follows this model.
 * With null voucherData, bind changes nothing.
 */
package org.valnovik.app.ui.braravia.models

import android.widget.Toast
import app.extensions.copyToClipboard
import app.extensions.clicks
import app.extensions.loadImageRes
import app.extensions.loadImageWithSize
import app.extensions.setVisible
import app.appinfo.AppInfo
import app.media.utils.ImageUtils
import app.offers5.getLocalizedText
import masking.Formatter
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import flowkit.collectIn
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyRedeemHistoryBinding
import org.valnovik.app.domain.models.voucher.VoucherHistoryResp
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class HistoryVoucherModel : EpoxyViewBinding<EpoxyRedeemHistoryBinding>(){

    @EpoxyAttribute
    var voucherData: VoucherHistoryResp? = null

    /**
     * Set to true by copy and read by bind, so rebinding this model instance shows the copied
     * indicator again.
     */
    @EpoxyAttribute
    @JvmField
    var copied = false


    @EpoxyAttribute(value = [EpoxyAttribute.Option.DoNotHash])
    var onClickCopy: (code: String) -> Unit = {}

    /**
     * A null shortname copies and reports an empty string. The indicator and flag are updated
     * before the callback runs.
     */
    private fun copy(resp: VoucherHistoryResp, binding: EpoxyRedeemHistoryBinding) {
        // with(context) supplies the Context used by copyToClipboard, getString and the Toast.
        with(context) {
            copyToClipboard(resp.shortname ?: "")
            setCopiedState(true, binding)
            copied = true
            onClickCopy(resp.shortname ?: "")
            Toast.makeText(this, getString(R.string.scr_6_2_0_b_toast_copied), Toast.LENGTH_SHORT).show()
        }
    }
    private fun setCopiedState(visible: Boolean, binding: EpoxyRedeemHistoryBinding) {
        binding.apply {
            icCheck.setVisible(visible)
            lblCopied.setVisible(visible)
        }
    }


    override fun EpoxyRedeemHistoryBinding.bind() {
        voucherData?.let { resp ->
            if (resp.image.isNullOrEmpty()) {
                // An empty or null image falls back to ic_careem, which is also passed as the
                // second argument for remote loads.
                icon.loadImageRes(R.drawable.ic_careem)
            } else {
                icon.loadImageWithSize(
                    ImageUtils.galleonImageUrl(resp.image),
                    R.drawable.ic_careem
                )
            }
            // The merchant name is resolved for the current app language, and a null merchantName
            // leaves the title text null.
            title.text = resp.merchantName?.getLocalizedText(
                AppInfo(context).getCurrentLanguage()
            )
            lblCode.text = resp.shortname
            lblDate.text = Formatter.formatDate(context, resp.date, false)
            lblCode.clicks { copy(resp, this) }.collectIn(scope)
            // Both the code text and the copy action run the same copy with the same response.
            actionCopy.clicks { copy(resp, this) }.collectIn(scope)
            // Runs last so a recycled view takes this model's copied state, not the previous
            // row's.
            setCopiedState(copied, this)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_redeem_history
}
