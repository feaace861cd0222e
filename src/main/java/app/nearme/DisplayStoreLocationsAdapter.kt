package app.nearme

import android.os.RemoteException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import l2.b_2
import l2.k_2
import l2.l_2
import mobi.foo.zain.R
import org.valnovik.app.domain.models.nearme.ZainStoreResp

class DisplayStoreLocationsAdapter(private val receiver: NearMeMapFragment) : (List<ZainStoreResp>) -> Unit {
    override fun invoke(value: List<ZainStoreResp>) {
        // With no map or an empty list, existing markers stay as they are.
        receiver.map?.let { map ->
            if (value.isNotEmpty()) {
                val markers = receiver.markers

                // Every old entry is handled before clear(); RemoteException is rethrown as the
                // unchecked RuntimeRemoteException.
                markers.values.forEach {
                    it?.let {
                        try {
                            it.a.zzn()
                        } catch (e: RemoteException) {
                            throw RuntimeRemoteException(e)
                        }
                    }
                }

                markers.clear()

                // Bounds of all stores; they are not applied to the camera.
                val builder = LatLngBounds.builder()
                value.forEach {
                    val latLng = LatLng(it.latitude, it.longitude)
                    builder.include(latLng)

                    val markerOptions = l_2()
                    markerOptions.d = b_2.a(R.drawable.ic_marker)
                    markerOptions.a = latLng
                    markerOptions.n = 1f

                    // Keyed by store, so an equal store overwrites the earlier entry; the value is
                    // null when addMarker returns nothing.
                    markers[it] = try {
                        map.a.addMarker(markerOptions)?.let { delegate -> k_2(delegate) }
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }

                // The first store is selected only after all markers exist.
                value.firstOrNull()?.let {
                    receiver.updateMarkerIcons(it)

                    val currentIndex = receiver.viewModel.filteredStores.indexOf(it)
                    receiver.binding.carousel.smoothScrollToPosition(currentIndex)
                }
            }
        }
    }
}
