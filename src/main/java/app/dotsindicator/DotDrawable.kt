/*
 * GradientDrawable subclass whose setColor override just forwards to the superclass.
 */
package app.dotsindicator

import android.graphics.drawable.GradientDrawable

internal class DotDrawable : GradientDrawable() {
    override fun setColor(color: Int) {
        super.setColor(color)
    }
}
