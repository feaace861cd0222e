/*
 * Draws the base indicator's dots as a centred horizontal row of ImageViews with DotDrawable
 * images. addDot and removeDot keep the dots list and the child views in step. refreshDotStates
 * colours the pager's current item, and the scroll tracker repaints the two dots around a page
 * swipe.
 */
package org.valnovik.app.extra.views.dots_indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.dotsindicator.DotClickListener
import app.dotsindicator.DotDrawable
import app.dotsindicator.PageScrollTracker
import mobi.foo.zain.R

/** Round dots; the current page's dot is drawn in the selected colour. */
class DotsIndicator(context: Context, attrs: AttributeSet?) : BaseDotsIndicator(context, attrs) {
    var dotsClickable = true
    private val dotColor = ContextCompat.getColor(context, R.color.g_grey)
    private val selectedDotColor = ContextCompat.getColor(context, R.color.primary)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    override fun addDot(index: Int) {
        val size = dotsSize.toInt()
        val dot = ImageView(context)
        // Half-size margins on both sides put dot centres one dot-width plus one gap apart. At the
        // default 8dp, 4dp margins give a 16dp pitch.
        dot.layoutParams = LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
        dot.setImageDrawable(DotDrawable().apply { cornerRadius = dotsSize / 2; setColor(dotColor) })
        // dots.size is read before the add, so it is this dot's index.
        dot.setOnClickListener(DotClickListener(this, dots.size))
        dots.add(dot)
        addView(dot)
    }

    override fun removeDot() {
        // Removes the last dot. The list must not be empty, because removeAt(-1) throws.
        removeView(dots.removeAt(dots.size - 1))
    }

    override fun refreshDotStates() {
        // Without a pager, dot 0 is treated as current.
        val current = pager?.currentItem ?: 0
        dots.forEachIndexed { i, dot -> paint(i, if (i == current) selectedDotColor else dotColor) }
    }

    private fun paint(index: Int, color: Int) {
        (dots.getOrNull(index)?.drawable as? DotDrawable)?.setColor(color)
    }

    override fun createPageScrollTracker() = object : PageScrollTracker() {
        override fun onInterpolate(pageOffset: Float, firstDot: Int, secondDot: Int) {
            // The colour swaps at the midpoint: an offset of 0.3 keeps firstDot selected, and 0.7
            // selects secondDot.
            paint(firstDot, if (pageOffset < 0.5f) selectedDotColor else dotColor)
            paint(secondDot, if (pageOffset < 0.5f) dotColor else selectedDotColor)
        }

        override fun getPageCount() = dots.size

        override fun resetDot(index: Int) = paint(index, dotColor)
    }
}
