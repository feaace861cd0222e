/*
 * Switches the dashboard's bottom navigation to the offers tab. Unlike BusEventHandler, it does
 * not clear activity.initialized first.
 */
package app.dashboard.lambdas

import mobi.foo.zain.R
import org.valnovik.app.databinding.ActivityDashboardBinding
import org.valnovik.app.ui.dashboard.DashboardActivity

internal class SelectOffersTab(private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        (activity.binding as ActivityDashboardBinding).bottomNav.selectedItemId = R.id.offer_graph
    }
}
