package app.nearme

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** When the carousel comes to rest, the store it shows is selected on the map. */
class CarouselScrollListener(private val fragment: NearMeMapFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: return
        fragment.getViewModel().filteredStores.getOrNull(position)?.let(fragment::updateMarkerIcons)
    }
}
