/*
 * Stores the string it is given as the activity's msisdn, then rebuilds the voucher list from the
 * view model's current UI state data.
 */
package app.history

import org.valnovik.app.domain.models.base.data
import org.valnovik.app.ui.braravia.history.HistoryVoucherActivity

class CopyVoucherCallback(private val activity: HistoryVoucherActivity) : (String) -> Unit {

    override fun invoke(msisdn: String) {
        activity.msisdn = msisdn
        activity.setupList(activity.viewModel.uiState.value.data)
    }
}
