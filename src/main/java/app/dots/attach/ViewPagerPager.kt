/*
 * Adapts a classic ViewPager to the Pager interface. It reads the adapter count and current page
 * live and forwards scrolls through one stored listener.
 */
package app.dots.attach

import androidx.viewpager.widget.ViewPager
import app.dotsindicator.PageScrollTracker
import org.valnovik.app.extra.views.dots_indicator.BaseDotsIndicator

class ViewPagerPager(private val viewPager: ViewPager) : BaseDotsIndicator.Pager {

    private var pageListener: ViewPagerPageListener? = null

    override val count: Int
        get() = viewPager.adapter?.count ?: 0

    override val currentItem: Int
        get() = viewPager.currentItem

    override val isNotEmpty: Boolean
        get() = (viewPager.adapter?.count ?: 0) > 0

    /**
     * With no adapter, both isNotEmpty and isEmpty are false, because null == 0 is false.
     */
    override val isEmpty: Boolean
        get() = viewPager.adapter?.count == 0

    /**
     * Only the latest listener is kept, so removal detaches just that one.
     */
    override fun addOnPageChangeListener(onPageChangeListenerHelper: PageScrollTracker) {
        pageListener = ViewPagerPageListener(onPageChangeListenerHelper)
        viewPager.addOnPageChangeListener(pageListener!!)
    }

    override fun removeOnPageChangeListener() {
        if (pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener!!)
        }
    }

    /**
     * With count 4, positions 0 to 3 are applied. Anything else, or any position when no adapter
     * is set, is ignored.
     */
    override fun setCurrentItem(position: Int, smoothScroll: Boolean) {
        if (position in 0..<(viewPager.adapter?.count ?: 0)) {
            viewPager.setCurrentItem(position, smoothScroll)
        }
    }
}
