/*
 * Relays classic ViewPager scroll progress to a PageScrollTracker as offset then position. Page
 * selection and scroll-state changes are ignored, so the tracker learns only from scroll
 * callbacks.
 */
package app.dots.attach

import androidx.viewpager.widget.ViewPager
import app.dotsindicator.PageScrollTracker

internal class ViewPagerPageListener(private val pageScrollTracker: PageScrollTracker) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        pageScrollTracker.onPageScrolled(positionOffset, position)
    }

    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
