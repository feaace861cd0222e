/*
 * Orders voucher history by date descending, and compareValues puts null dates after all dated
 * entries.
 */
package app.repo.impl

import kotlin.comparisons.compareValues
import org.valnovik.app.domain.models.voucher.VoucherHistoryResp

class VoucherDateComparator : Comparator<VoucherHistoryResp> {
    override fun compare(v1: VoucherHistoryResp, v2: VoucherHistoryResp): Int {
        return compareValues(v2.date, v1.date)

    }
}
