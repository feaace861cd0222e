package app.activity2

import org.valnovik.app.ui.braravia.details.BraraviaDetailActivity

/** Runs when the voucher code dialog closes: the merchant is loaded again, so its reveal state is current. */
class VoucherCopyListener(private val activity: BraraviaDetailActivity) : () -> Unit {
    override fun invoke() = activity.loadMerchant()
}
