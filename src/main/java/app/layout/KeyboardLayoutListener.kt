/*
 * Fits the content view to the visible part of the window on each global layout pass, so it
 * shrinks when the keyboard opens.
 */
package app.layout

import android.view.ViewTreeObserver

class KeyboardLayoutListener(private val owner: KeyboardAwareLayout) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() = with(owner) {
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val height = visibleFrame.height()

        // Example: the keyboard opens and the visible height drops from 2000 to 1200, so the
        // content becomes 1200 high. Further passes at 1200 do nothing, which avoids endless
        // relayouts.
        if (height != lastHeight) {
            contentParams.height = height
            contentView.layout(visibleFrame.left, visibleFrame.top, visibleFrame.right, visibleFrame.bottom)
            contentView.requestLayout()
            lastHeight = height
        }
    }

}
