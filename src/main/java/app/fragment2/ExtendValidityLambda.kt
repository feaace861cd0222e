/*
 * Callback for a chosen validity-extension item. It shows the fragment's progress indicator, then
 * hands the view model's extension use case a request built from the cached msisdn and the item's
 * amount, with refreshEvents passed alongside.
 */
package app.fragment2

import org.valnovik.app.data.network.models.number.ExtendValidityReq
import org.valnovik.app.ui.dashboard.home.HomeFragment
import org.valnovik.app.ui.dashboard.home.validity.ExtendValidityItem

class ExtendValidityLambda(
    private val fragment: HomeFragment,
) : (ExtendValidityItem) -> Unit {
    override fun invoke(item: ExtendValidityItem) {
        fragment.showProgress()
        fragment.getViewModel().flowWrapperSingle(
            fragment.getViewModel().extendValidityUseCase,
            ExtendValidityReq(
                fragment.getViewModel().memCache.msisdn,
                item.amount.toLong()
            ),
            fragment.getViewModel().refreshEvents
        )
    }
}
