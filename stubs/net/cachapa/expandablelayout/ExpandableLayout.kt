// Stand-in for ExpandableLayout: a FrameLayout whose height animates between none (collapsed) and its content's.
package net.cachapa.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.expand.ExpansionAnimatorListener
import app.ui.expand.MapConstructor

/**
 * Unlike the library, this layout has no horizontal orientation, parallax, interpolator, expansion
 * listener or saved state; only the height scales with expansion.
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val duration: Long
    private var expansion: Float
    private var animator: ValueAnimator? = null

    private var expanded: Boolean

    /** The state it is in or animating to. */
    val isExpanded: Boolean get() = expanded

    init {
        val a = context.obtainStyledAttributes(attrs, MapConstructor.expandableAttrs)
        duration = a.getInt(1, 300).toLong()
        expanded = a.getBoolean(2, false)
        a.recycle()
        expansion = if (expanded) 1f else 0f
        if (!expanded) visibility = GONE
    }

    fun setExpanded(expand: Boolean) {
        if (expand == expanded) return
        expanded = expand
        animator?.cancel()
        val target = if (expand) 1f else 0f
        if (!isAttachedToWindow) return setExpansion(target)
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            duration = this@ExpandableLayout.duration
            addUpdateListener(ExpansionAnimatorListener(this@ExpandableLayout))
            start()
        }
    }

    fun setExpansion(expansion: Float) {
        if (this.expansion == expansion) return
        this.expansion = expansion
        visibility = if (expansion == 0f) GONE else VISIBLE
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * expansion))
    }
}
