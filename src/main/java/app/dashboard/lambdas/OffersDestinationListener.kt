package app.dashboard.lambdas

import androidx.navigation.NavDestination
import app.analytics.AnalyticsEvent
import mobi.foo.zain.R
import org.valnovik.app.ui.dashboard.DashboardActivity

internal class OffersDestinationListener(private val activity: DashboardActivity) : (NavDestination?) -> Unit {
    override fun invoke(destination: NavDestination?) {
        // The flag is cleared before programmatic tab switches, so those are not tracked.
        if (destination?.id == R.id.offersFragment && activity.initialized) {
            activity.trackingManager.trackEvent(AnalyticsEvent.DASHBOARD_OFFERS_CLICK)
        }
        // Set after every destination, so only the first change after a reset goes untracked.
        activity.initialized = true
    }
}
