/*
 * Brings the dots in line with the pager by adding or removing dots to match the page count, then
 * refreshes their states and widths and attaches a new scroll tracker.
 */
package app.dotsindicator

import android.widget.ImageView
import app.extensions.setWidth
import org.valnovik.app.extra.views.dots_indicator.BaseDotsIndicator

class DotsAdapterSync(private val dotsIndicator: BaseDotsIndicator) : Runnable {
    override fun run() {
        // Match the number of dots to the pager's page count
        if (dotsIndicator.dots.size < dotsIndicator.pager!!.count) {
            // For example, 5 pages and 3 dots gives i = 2, so addDot runs with k = 0 and 1.
            val i = dotsIndicator.pager!!.count - dotsIndicator.dots.size
            for (k in 0..<i) {
                dotsIndicator.addDot(k)
            }
        } else if (dotsIndicator.dots.size > dotsIndicator.pager!!.count) {
            val i1 = dotsIndicator.dots.size - dotsIndicator.pager!!.count
            for (k in 0..<i1) {
                dotsIndicator.removeDot()
            }
        }
        dotsIndicator.refreshDotStates()

        for (dot: ImageView in dotsIndicator.dots) {
            dot.setWidth(dotsIndicator.dotsSize.toInt())
        }

        if (dotsIndicator.pager!!.isNotEmpty) {
            dotsIndicator.pager!!.removeOnPageChangeListener()
            val scrollTracker = dotsIndicator.createPageScrollTracker()
            dotsIndicator.pager!!.addOnPageChangeListener(scrollTracker)
            // Replays offset 0 at the current item so the dots show the current page right away.
            scrollTracker.onPageScrolled(0f, dotsIndicator.pager!!.currentItem)
        }
    }
}
