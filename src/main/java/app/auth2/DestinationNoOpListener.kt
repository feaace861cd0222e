/*
 * Accepts a navigation destination and deliberately does nothing with it.
 */
package app.auth2

import androidx.navigation.NavDestination

object DestinationNoOpListener : (NavDestination) -> Unit {

    override fun invoke(destination: NavDestination) {
        //Ignore
    }


}
