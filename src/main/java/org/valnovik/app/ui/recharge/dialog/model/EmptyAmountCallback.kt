/*
 * Do-nothing default for the amount click callback.
 */
package org.valnovik.app.ui.recharge.dialog.model

object EmptyAmountCallback : (String) -> Unit {
    override fun invoke(amountValue: String) {
    }
}
