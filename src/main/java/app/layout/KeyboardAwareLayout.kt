/*
 * Holds the views and mutable state that KeyboardLayoutListener reads to resize the activity's
 * content when the visible window area changes.
 */
package app.layout

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

class KeyboardAwareLayout(activity: FragmentActivity) {

    val rootView = activity.findViewById<View>(android.R.id.content) as ViewGroup
    /**
     * The first child of android.R.id.content; its parameters must be FrameLayout.LayoutParams, or
     * the cast throws when the object is built.
     */
    val contentView = rootView.getChildAt(0)
    val contentParams = contentView.layoutParams as FrameLayout.LayoutParams
    val layoutListener = KeyboardLayoutListener(this)

    val visibleFrame = Rect()
    /**
     * Last applied visible height, used by the listener to skip layouts where nothing changed.
     */
    var lastHeight = 0

}
