/*
 * A text view that rebuilds its paint shader on each layout pass, so the text shades from the
 * primary color at x 0 to gradient_2_2 at the view's current width.
 */
package org.valnovik.app.extra.views.gradient_tv

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import mobi.foo.zain.R

/** A label whose text is painted with a left-to-right gradient across its width. */
class GradientTv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The gradient is built here, not once, because its end point is the width, which is known
        // only after layout. CLAMP holds the end colors past that span.
        paint.shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            ContextCompat.getColor(context, R.color.primary),
            ContextCompat.getColor(context, R.color.gradient_2_2),
            Shader.TileMode.CLAMP
        )
    }
}
