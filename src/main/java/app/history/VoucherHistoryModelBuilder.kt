/*
 * Adds one HistoryVoucherModel_ per voucher to an Epoxy controller, marks a voucher as copied when
 * its shortname equals the activity's msisdn, and wires each copy click to CopyVoucherCallback,
 * which rebuilds the list.
 */
package app.history

import com.airbnb.epoxy.EpoxyController
import org.valnovik.app.domain.models.voucher.VoucherHistoryResp
import org.valnovik.app.ui.braravia.history.HistoryVoucherActivity
import org.valnovik.app.ui.braravia.models.HistoryVoucherModel_

class VoucherHistoryModelBuilder(
    private val vouchers: List<VoucherHistoryResp>?,
    private val activity: HistoryVoucherActivity
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        // A null list adds no models; ids join shortname and index, so a voucher with shortname X
        // at index 0 gets "XIndex0" and repeated shortnames still get distinct ids.
        vouchers?.forEachIndexed { index, voucher ->
            val model = HistoryVoucherModel_()
                .id("${voucher.shortname}Index${index}")
                .voucherData(voucher)
                .copied(voucher.shortname == activity.msisdn)
                .onClickCopy(CopyVoucherCallback(activity))
            controller.add(model)

        }
    }
}
