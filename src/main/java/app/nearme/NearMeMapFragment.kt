/*
 * Shows the view model's filtered stores in two ways: as carousel items and as map markers.
 * setupView creates the MapView and requests the map asynchronously. onMapReady keeps the map,
 * sets the zoom, installs the marker click listener and only then starts collecting stores for the
 * map. The markers map pairs each store with its marker so updateMarkerIcons can highlight one
 * store. The lifecycle overrides forward each event to the MapView.
 */
package app.nearme

import androidx.fragment.app.activityViewModels
import app.extensions.collectFlowInView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import dagger.hilt.android.AndroidEntryPoint
import mobi.foo.zain.R
import org.valnovik.app.databinding.FragmentNearMeMapBinding
import org.valnovik.app.domain.models.nearme.ZainStoreResp
import org.valnovik.app.ui.nearme.NearMeViewModel

@AndroidEntryPoint
class NearMeMapFragment : NearMeMapFragmentBase<FragmentNearMeMapBinding, NearMeViewModel>(), OnMapReadyCallback {
    /**
     * Activity-scoped, so other fragments of the same activity share this instance.
     */
    private val storesViewModel: NearMeViewModel by activityViewModels()

    override fun getViewModel() = storesViewModel

    /**
     * Null until onMapReady runs; the safe call makes camera moves no-ops before then.
     */
    var map: GoogleMap? = null
    val markers = mutableMapOf<ZainStoreResp, Marker?>()

    override val screenNumber = "7.2.1"

    override fun subscribesUI() {
        this.collectFlowInView(storesViewModel.filteredStoresFlow, onSuccess = { locations ->
            binding.carousel.withModels(MapCarouselBuilder(locations, this))
        })
    }

    override fun setupView() {
        // Null passes no saved state to the MapView.
        binding.mapView.onCreate(null)
        binding.mapView.getMapAsync(this)
    }

    override fun setupListeners() {
        binding.carousel.addOnScrollListener(CarouselScrollListener(this))
    }


    override fun onMapReady(map: GoogleMap) {
        MapsInitializer.initialize(requireContext())
        this@NearMeMapFragment.map = map
        map.uiSettings?.isZoomControlsEnabled = false
        map.moveCamera(CameraUpdateFactory.zoomTo(17f))

        map.setOnMarkerClickListener(MapMarkerClickListener(this))

        // Collected here rather than in subscribesUI, so the map handles stores only after map is
        // set.
        collectFlowInView(
            storesViewModel.filteredStoresFlow,
            onSuccess = DisplayStoreLocationsAdapter(this@NearMeMapFragment)
        )
    }

    fun updateMarkerIcons(selected: ZainStoreResp?) {
        // Equality decides which store is selected; a null selection resets every marker to the
        // plain icon at z-index 1.
        markers.forEach { (store, marker) ->
            if (store == selected) {
                marker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_selected))
                // Z-index 3 draws the selected marker above the unselected ones at 1.
                marker?.setZIndex(3f)

                marker?.position?.let {
                    val cameraUpdate = CameraUpdateFactory.newLatLng(it)
                    map?.animateCamera(cameraUpdate)
                }
            } else {
                marker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))
                marker?.setZIndex(1f)
            }
        }
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onDestroyView() {
        // Destroyed here because the fragment's view, which holds the MapView, is being torn down.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }
}
