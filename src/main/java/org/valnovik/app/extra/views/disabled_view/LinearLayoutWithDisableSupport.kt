package org.valnovik.app.extra.views.disabled_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/** While disabled, its children get no touches. */
class LinearLayoutWithDisableSupport(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !isEnabled || super.onInterceptTouchEvent(ev)

    /** A disabled layout takes no touches and shows dimmed. */
    fun setDisabled(disabled: Boolean) {
        isEnabled = !disabled
        alpha = if (disabled) 0.5f else 1f
    }
}
