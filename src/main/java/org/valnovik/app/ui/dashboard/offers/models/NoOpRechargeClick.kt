/*
 * Supplies a click handler that takes a view and does nothing.
 */
package org.valnovik.app.ui.dashboard.offers.models

import android.view.View

object NoOpRechargeClick : (View) -> Unit {
    override fun invoke(
        p1: View
    ) {
    }
}
