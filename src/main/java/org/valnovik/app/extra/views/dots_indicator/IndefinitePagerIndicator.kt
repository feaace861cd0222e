/*
 * Paints one circle per recycler item directly on a canvas instead of using child views.
 * updateListeners hooks a scroll listener that invalidates on every scroll. Each onDraw reads the
 * item count and the first completely visible position afresh, so nothing about the list is
 * cached.
 */
package org.valnovik.app.extra.views.dots_indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.foo.zain.R

/** Dots under a horizontal recycler: one per item, the first fully shown item's dot selected. */
class IndefinitePagerIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val radius = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotColor = ContextCompat.getColor(context, R.color.g_grey_a20)
    private val selectedColor = ContextCompat.getColor(context, R.color.primary)
    private var recyclerView: RecyclerView? = null
    private var disabled = false
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = invalidate()
    }

    fun setDisabledState(disabled: Boolean) {
        this.disabled = disabled
        invalidate()
    }

    fun updateListeners(recyclerView: RecyclerView) {
        // Detaches from the previous recycler first so only the latest one triggers redraws.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is fixed at four radii, 16dp, leaving one radius of space above and below each
        // 8dp dot.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), (radius * 4).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val count = recyclerView?.adapter?.itemCount ?: 0
        // Zero or one item draws nothing.
        if (count < 2) return
        // When no item is fully visible, this position is -1 (NO_POSITION) and no dot is
        // highlighted. A layout manager that is not linear selects dot 0.
        val selected = (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
        val step = radius * 3
        // Centres the run of dot centres. With 5 items the step is 12dp, the centres span 48dp,
        // and the first sits at (width - 48dp) / 2.
        var x = (width - step * (count - 1)) / 2
        for (i in 0 until count) {
            paint.color = if (i == selected && !disabled) selectedColor else dotColor
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}
