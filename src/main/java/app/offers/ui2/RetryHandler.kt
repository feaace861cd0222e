/*
 * Retries by showing the owner dialog's recharge selector again.
 */
package app.offers.ui2

class RetryHandler(
    val owner: OfferSubscribeDialog
) : () -> Unit {

    override fun invoke() {
        OfferSubscribeDialog.showRechargeSelector(owner)
    }
}
