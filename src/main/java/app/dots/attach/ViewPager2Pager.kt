/*
 * Adapts a ViewPager2 to the Pager interface. It reads counts and the current page live from the
 * view and forwards scrolls through one stored callback.
 */
package app.dots.attach

import androidx.viewpager2.widget.ViewPager2
import app.dotsindicator.PageScrollTracker
import org.valnovik.app.extra.views.dots_indicator.BaseDotsIndicator

internal class ViewPager2Pager(private val viewPager: ViewPager2) : BaseDotsIndicator.Pager {

    private var pageCallback: ViewPager2PageCallback? = null

    override val count: Int
        get() = viewPager.adapter?.itemCount ?: 0

    override val currentItem: Int
        get() = viewPager.currentItem

    override val isNotEmpty: Boolean
        get() = (viewPager.adapter?.itemCount ?: 0) > 0

    /**
     * With no adapter, both isNotEmpty and isEmpty are false, because null == 0 is false.
     */
    override val isEmpty: Boolean
        get() = viewPager.adapter?.itemCount == 0

    /**
     * Only the latest callback is kept, so removeOnPageChangeListener unregisters just that one.
     */
    override fun addOnPageChangeListener(onPageChangeListenerHelper: PageScrollTracker) {
        pageCallback = ViewPager2PageCallback(onPageChangeListenerHelper)
        viewPager.registerOnPageChangeCallback(pageCallback!!)
    }

    override fun removeOnPageChangeListener() {
        if (pageCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback!!)
        }
    }

    /**
     * With 3 items, positions 0 to 2 are applied. Position 3, position -1, or any position when no
     * adapter is set is ignored.
     */
    override fun setCurrentItem(position: Int, smoothScroll: Boolean) {
        if (position in 0..<(viewPager.adapter?.itemCount ?: 0)) {
            viewPager.setCurrentItem(position, smoothScroll)
        }
    }
}
