package app.nearme

import com.google.android.gms.maps.GoogleMap
import l2.k_2

class MapMarkerClickListener(private val mapFragment: NearMeMapFragment) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: k_2): Boolean {

        // A marker with no matching entry changes nothing.
        mapFragment.markers.entries.firstOrNull { it.value == marker }?.key?.let {
            mapFragment.updateMarkerIcons(it)

            val currentIndex = mapFragment.viewModel.filteredStores.indexOf(it)
            mapFragment.binding.carousel.smoothScrollToPosition(currentIndex)
        }

        // False keeps the map's default marker-click behaviour.
        return false
    }
}
