/*
 * Opens the recharge selector for the given subscribe dialog when invoked.
 */
package app.offers.ui2

class RefreshAction(private val fragment: OfferSubscribeDialog2) : () -> Unit {
    override fun invoke() {
        OfferSubscribeDialog2.showRechargeSelector(fragment)
    }
}
