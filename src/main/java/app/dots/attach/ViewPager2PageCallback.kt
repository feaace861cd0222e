/*
 * Relays ViewPager2 scroll progress to a PageScrollTracker and drops the pixel offsets.
 */
package app.dots.attach

import androidx.viewpager2.widget.ViewPager2
import app.dotsindicator.PageScrollTracker

internal class ViewPager2PageCallback(private val pageScrollTracker: PageScrollTracker) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // The tracker takes the offset first and the page index second, the reverse of this
        // callback's order.
        pageScrollTracker.onPageScrolled(positionOffset, position)
    }
}
