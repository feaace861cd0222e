/*
 * When a marker is tapped, looks up the store it belongs to, highlights that store, and scrolls
 * the carousel to the store's index in the filtered stores.
 */
package app.nearme

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MapMarkerClickListener(private val mapFragment: NearMeMapFragment) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {

        mapFragment.markers.entries.firstOrNull { it.value == marker }?.key?.let {
            mapFragment.updateMarkerIcons(it)

            val currentIndex = mapFragment.getViewModel().filteredStores.indexOf(it)
            mapFragment.binding.carousel.smoothScrollToPosition(currentIndex)
        }

        // Returning false keeps the map's default tap behaviour as well.
        return false
    }
}
