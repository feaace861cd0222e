package app.activity2

import android.view.View
import org.valnovik.app.data.network.models.reveal.RevealVoucherReq
import org.valnovik.app.ui.braravia.details.BraraviaDetailActivity

/** The reveal dialog's yes: asks for this merchant's voucher code; the code comes back on eventFlow. */
class RevealConfirmListener(private val activity: BraraviaDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = activity.viewModel
        viewModel.flowWrapper(
            viewModel.getVoucherCodeUseCase,
            RevealVoucherReq(activity.msisdn, "digital_voucher", activity.governorateShortname, activity.merchantShortname),
            viewModel.eventFlow
        )
    }
}
