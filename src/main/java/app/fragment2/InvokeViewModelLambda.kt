/*
 * No-argument callback that asks the home fragment's view model to reload the dashboard.
 */
package app.fragment2

import org.valnovik.app.ui.dashboard.home.HomeFragment

class InvokeViewModelLambda(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.getViewModel().loadDashboard()
    }
}
