/*
 * Binds the indicator to a ViewPager2 through its RecyclerView adapter, observing changes with
 * RecyclerAdapterObserver and wrapping the view in ViewPager2Pager.
 */
package app.dots.attach

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.valnovik.app.extra.views.dots_indicator.BaseDotsIndicator

internal class RecyclerViewAttacher : DotsAttacher<ViewPager2, RecyclerView.Adapter<*>>() {

    override fun getAttachedAdapter(attachable: ViewPager2): RecyclerView.Adapter<*>? =
        attachable.adapter

    override fun observeAdapter(
        attachable: ViewPager2,
        adapter: RecyclerView.Adapter<*>,
        onChanged: IndicatorRefresher
    ) = adapter.registerAdapterDataObserver(RecyclerAdapterObserver(onChanged))


    /**
     * The adapter argument goes unused, because ViewPager2Pager reads the adapter from the view on
     * every query.
     */
    override fun createPager(
        attachable: ViewPager2,
        adapter: RecyclerView.Adapter<*>,
    ): BaseDotsIndicator.Pager {
        return ViewPager2Pager(attachable)
    }
}
