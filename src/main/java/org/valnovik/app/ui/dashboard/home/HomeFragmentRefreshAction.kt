/*
 * Callback with no arguments that reloads the dashboard through the fragment's view model.
 */
package org.valnovik.app.ui.dashboard.home

class HomeFragmentRefreshAction(val fragment: HomeFragment): () -> Unit {
    override fun invoke() {
        fragment.getViewModel().loadDashboard()
    }
}
