/*
 * Redraws the store markers on the receiver fragment's map, then selects the first store. Each
 * call removes the markers held in the receiver's shared marker map and adds one marker per store,
 * keyed by that store. It then highlights the first store and scrolls the carousel to that store's
 * index in the view model's filtered stores. A null map or an empty list leaves the old markers in
 * place.
 */
package app.nearme

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import mobi.foo.zain.R
import org.valnovik.app.domain.models.nearme.ZainStoreResp

class DisplayStoreLocationsAdapter(private val receiver: NearMeMapFragment) : (List<ZainStoreResp>) -> Unit {
    override fun invoke(value: List<ZainStoreResp>) {
        receiver.map?.let { map ->
            if (value.isNotEmpty()) {
                val markers = receiver.markers

                // Every old marker leaves the map before the entries are cleared.
                markers.values.forEach { it?.remove() }

                markers.clear()

                // Bounds of all stores; they are not applied to the camera.
                val builder = LatLngBounds.builder()
                value.forEach {
                    val latLng = LatLng(it.latitude, it.longitude)
                    builder.include(latLng)

                    val markerOptions = MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))
                        .position(latLng)
                        .zIndex(1f)

                    // Keying by store lets marker taps find their store again; a store equal to an
                    // earlier one overwrites that entry.
                    markers[it] = map.addMarker(markerOptions)
                }

                // Never null here, because the list was checked to be non-empty.
                value.firstOrNull()?.let {
                    receiver.updateMarkerIcons(it)

                    // indexOf gives -1 when this store is not in filteredStores.
                    val currentIndex = receiver.getViewModel().filteredStores.indexOf(it)
                    receiver.binding.carousel.smoothScrollToPosition(currentIndex)
                }
            }
        }
    }
}
