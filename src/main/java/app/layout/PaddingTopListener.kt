/*
 * Adds WindowEdgeToEdge.defaultColor to the view's top padding on the first layout pass, keeping
 * the other three paddings.
 */
package app.layout

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

class PaddingTopListener(view: ConstraintLayout) : ViewTreeObserver.OnGlobalLayoutListener {
    val view: View = view

    override fun onGlobalLayout() {
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + WindowEdgeToEdge.defaultColor,
            view.paddingRight,
            view.paddingBottom
        )
        // Removing itself makes this a one-time change; otherwise each layout pass would add the
        // amount again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
