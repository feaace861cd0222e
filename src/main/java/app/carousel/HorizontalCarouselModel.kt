/*
 * Epoxy view that lays its items out in one horizontal, non-reversed row with no snapping; the
 * generated model sizes it match-width, wrap-height and saves its view state.
 */
package app.carousel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class HorizontalCarouselModel(context: Context) : Carousel(context) {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Returning null leaves scrolling free instead of snapping to items.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null
}
