/*
 * When invoked, reopens the recharge selector on the owner dialog.
 */
package app.offers.ui2

class ReloadHandler(
    private val owner: OfferSubscribeDialog
) : () -> Unit {

    override fun invoke() {
        OfferSubscribeDialog.showRechargeSelector(owner)
    }
}
