/*
 * Binds the indicator to a classic ViewPager. Its PagerAdapter is observed with
 * DataSetAdapterObserver so that data-set changes post a refresh, and the view is wrapped in
 * ViewPagerPager.
 */
package app.dots.attach

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.valnovik.app.extra.views.dots_indicator.BaseDotsIndicator

class ViewPagerAttacher : DotsAttacher<ViewPager, PagerAdapter>() {

    override fun getAttachedAdapter(attachable: ViewPager) = attachable.adapter

    override fun observeAdapter(
        attachable: ViewPager,
        adapter: PagerAdapter,
        onChanged: IndicatorRefresher
    ) = adapter.registerDataSetObserver(DataSetAdapterObserver(onChanged))

    override fun createPager(attachable: ViewPager, adapter: PagerAdapter): BaseDotsIndicator.Pager {
        return ViewPagerPager(attachable)
    }
}
