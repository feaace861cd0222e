/*
 * Runnable that calls refreshDots on the given indicator when run.
 */
package app.dotsindicator

import org.valnovik.app.extra.views.dots_indicator.BaseDotsIndicator

class DotsRedrawer(private val dotsIndicator: BaseDotsIndicator) : Runnable {
    override fun run() {
        dotsIndicator.refreshDots()
    }
}
