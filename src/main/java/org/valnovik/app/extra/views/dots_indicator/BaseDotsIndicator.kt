package org.valnovik.app.extra.views.dots_indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.dots.attach.RecyclerViewAttacher
import app.dotsindicator.DotsAdapterSync
import app.dotsindicator.PageScrollTracker

/** A row of dots that follows the pages of the pager it is attached to. */
abstract class BaseDotsIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** What the dots follow: a view pager or a recycler. */
    interface Pager {
        val count: Int
        val currentItem: Int
        val isNotEmpty: Boolean
        val isEmpty: Boolean
        fun addOnPageChangeListener(onPageChangeListenerHelper: PageScrollTracker)
        fun removeOnPageChangeListener()
        fun setCurrentItem(position: Int, smoothScroll: Boolean)
    }

    val dots = ArrayList<ImageView>()
    var pager: Pager? = null
        private set
    var dotsSize: Float = 8 * resources.displayMetrics.density

    fun setPager(pager: Pager) {
        this.pager = pager
    }

    fun attachTo(viewPager2: ViewPager2) {
        RecyclerViewAttacher().attach(this, viewPager2)
    }

    /** Matches the dots to the pager's pages and follows its scrolling. */
    fun refreshDots() {
        if (pager != null) post(DotsAdapterSync(this))
    }

    abstract fun addDot(index: Int)
    abstract fun removeDot()
    abstract fun refreshDotStates()
    abstract fun createPageScrollTracker(): PageScrollTracker
}
