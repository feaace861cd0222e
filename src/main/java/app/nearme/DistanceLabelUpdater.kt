/*
 * Fills the store details dialog's distance label with the store's distance from a received
 * location, through a formatted string resource.
 */
package app.nearme

import android.location.Location
import mobi.foo.zain.R

class DistanceLabelUpdater(private val fragment: StoreDetailsDialog) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val l = location
        // Skips null fixes, and dialogs not added or without a view.
        if (l != null && fragment.isAdded && fragment.view != null) {
            val distance = fragment.store?.getDistance(l)
            fragment.binding.lblDistance.text =
                fragment.getString(R.string.store_details__distance, distance ?: "")
        }
    }
}
