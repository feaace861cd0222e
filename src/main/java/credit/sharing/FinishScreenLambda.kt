/*
 * Callback with no arguments that closes the screen by finishing the given activity.
 */
package credit.sharing

import org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingActivity

class FinishScreenLambda(
    private val activity: CreditBalanceSharingActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
