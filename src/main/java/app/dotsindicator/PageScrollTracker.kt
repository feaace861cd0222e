/*
 * Maps a pager scroll position to the adjacent pair of dots to blend and the fraction between
 * them, and asks subclasses to reset dots that left the previous pair.
 */
package app.dotsindicator

abstract class PageScrollTracker {
    /**
     * A value of -1 marks that no pair has been seen yet, so the first call resets nothing.
     */
    private var lastStart: Int = -1
    private var lastEnd: Int = -1

    fun onPageScrolled(positionOffset: Float, position: Int) {
        var pageCount = getPageCount()
        var count = position + positionOffset
        val floatCount = pageCount - 1f
        // Nudge the final position back so it still falls between the last two dots
        if (count == floatCount) {
            count = floatCount - 0.0001f
        }

        pageCount = count.toInt()
        val nextPage = pageCount + 1
        // For example, 4 pages at position 1 with offset 0.25 blends dots 1 and 2 at 0.25; a
        // single page returns here.
        if (nextPage > floatCount) return

        if (pageCount < 0) return
        this.onInterpolate(count % 1, pageCount, nextPage)
        if (this.lastStart != -1) {
            var i = this.lastStart
            while (i < pageCount) {
                this.resetDot(i)
                ++i
            }

            var i2 = lastEnd
            if (nextPage < i2) {
                resetDot(i2)
                i2 = nextPage + 1
                while (i2 <= lastEnd) {
                    this.resetDot(i2)
                    ++i2
                }
            }
        }

        lastStart = pageCount
        lastEnd = nextPage
    }

    abstract fun onInterpolate(pageOffset: Float, firstDot: Int, secondDot: Int)

    abstract fun getPageCount(): Int

    abstract fun resetDot(index: Int)
}
