package app.dots.attach

import org.valnovik.app.extra.views.dots_indicator.BaseDotsIndicator

/**
 * Posts a refresh of the indicator's dots to its message queue.
 */
class IndicatorRefresher(private val indicator: BaseDotsIndicator) : () -> Unit {
    override fun invoke() {
        // Posting puts the refresh on the view's message queue, so it runs after the current
        // adapter callback returns.
        indicator.post(indicator::refreshDots)
    }
}
