/*
 * Moves the dashboard's bottom navigation in response to UiState events from the bus. Idle selects
 * the home tab and Empty selects the offers tab, while other events are ignored.
 */
package app.dashboard.lambdas

import app.state.UiState
import mobi.foo.zain.R
import org.valnovik.app.databinding.ActivityDashboardBinding
import org.valnovik.app.ui.dashboard.DashboardActivity

internal class BusEventHandler(private val activity: DashboardActivity) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        try {
            if (event == UiState.Idle) {
                // Cleared before the programmatic switch so OffersDestinationListener does not
                // count it as an offers click.
                activity.initialized = false
                (activity.binding as ActivityDashboardBinding).bottomNav.selectedItemId = R.id.home_graph
            } else if (event == UiState.Empty) {
                activity.initialized = false
                (activity.binding as ActivityDashboardBinding).bottomNav.selectedItemId = R.id.offer_graph
            }
        } catch (e: Exception) {
        }
    }
}
