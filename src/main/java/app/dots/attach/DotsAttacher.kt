/*
 * Defines the steps for binding a dots indicator to a paging view. attach takes the adapter and
 * throws IllegalStateException through error when it is null. It then registers an observer that
 * posts refreshes, installs the subclass's Pager and draws the dots once.
 */
package app.dots.attach

import org.valnovik.app.extra.views.dots_indicator.BaseDotsIndicator

/**
 * Binds a [BaseDotsIndicator] to a pager-like view and keeps the dots in sync with its adapter.
 */

abstract class DotsAttacher<Attachable, Adapter> {
    abstract fun getAttachedAdapter(attachable: Attachable): Adapter?

    abstract fun observeAdapter(
        attachable: Attachable,
        adapter: Adapter,
        onChanged: IndicatorRefresher,
    )

    abstract fun createPager(
        attachable: Attachable,
        adapter: Adapter,
    ): BaseDotsIndicator.Pager

    /**
     * setPager runs before refreshDots so that the first draw reads its counts from the new pager.
     */
    fun attach(baseDotsIndicator: BaseDotsIndicator, attachable: Attachable) {
        val adapter = getAttachedAdapter(attachable)
            ?: error("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
        observeAdapter(attachable, adapter, IndicatorRefresher(baseDotsIndicator))
        baseDotsIndicator.setPager(createPager(attachable, adapter))
        baseDotsIndicator.refreshDots()
    }
}
