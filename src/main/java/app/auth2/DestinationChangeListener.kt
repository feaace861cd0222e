package app.auth2

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.viewbinding.ViewBinding
import mobi.foo.zain.R

/**
 * Handles changes in destination, updating the toolbar's navigation icon accordingly.
 *
 * @param callback Callback to be invoked on destination change.
 * @param hiddenIconIds List of destination IDs where the navigation icon should be hidden.
 * @param viewBinding The activity whose toolbar is updated.
 * @param appBarConfig AppBarConfiguration for managing navigation UI elements.
 */
class DestinationChangeListener(
        private val callback: (NavDestination) -> Unit,
        private val hiddenIconIds: List<Int>,
        private val viewBinding: BaseActivity<*>,
        private val appBarConfig: AppBarConfiguration
) : NavController.OnDestinationChangedListener {

    /**
     * Called when the destination changes, updating the toolbar's navigation icon based on the new destination.
     *
     * @param controller The [NavController] for the destination change.
     * @param destination The new [NavDestination] reached.
     * @param arguments The arguments passed to the new destination.
     */
    override fun onDestinationChanged(
            controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {

        // The callback runs for every destination, before the toolbar icon is changed.
        callback(destination)

        // Listed destinations and appBarConfig's top-level destinations both lose the navigation
        // icon. Every other destination gets the back icon. A null toolbar leaves everything
        // unchanged.
        when (hiddenIconIds.contains(destination.id)) {
            true -> viewBinding.toolbar?.navigationIcon = null
            else -> when (appBarConfig.topLevelDestinations.contains(destination.id)) {
                true -> viewBinding.toolbar?.navigationIcon = null
                else -> viewBinding.toolbar?.setNavigationIcon(R.drawable.ic_toolbar_back)
            }
        }
    }

}
