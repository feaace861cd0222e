/*
 * Writes successCount and remainingCount from a referral response into the view model's state by
 * assigning an updated copy of it.
 */
package app.ui.activity

import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.base.getData
import org.valnovik.app.domain.models.referral.ReferralResp
import org.valnovik.app.ui.referral.ReferralViewModel

class ReferralCountUpdater(
    private val viewModel: ReferralViewModel,
) : (UiModelState<ReferralResp>) -> Unit {

    override fun invoke(it: UiModelState<ReferralResp>) {
        val l = viewModel.state.value.copy()
        // When getData returns null, both counters become 0 rather than keeping their previous
        // values.
        l.successCount = it.getData<ReferralResp>()?.successCount ?: 0
        l.leftCount = it.getData<ReferralResp>()?.remainingCount ?: 0
        viewModel.state.value = l
    }

}
