package app.auth2

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.extensions.setTopMarginDp

/**
 * Applies the top system bar inset as top margin to the given views.
 *
 * @param toolbar The toolbar to offset, if any.
 * @param secondaryView Another view to offset, if any.
 */
class WindowInsetsApplier(
        private val toolbar: Toolbar?,
        private val secondaryView: View?
) : OnApplyWindowInsetsListener {


    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val localBarView = toolbar
        val localSecondaryView = secondaryView
        // Only the top of the system bar insets is applied. Either view may be null and is then
        // skipped.
        val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        localBarView?.let {
            it.setTopMarginDp(systemInsets.top, false)
        }
        localSecondaryView?.let {
            it.setTopMarginDp(systemInsets.top, false)
        }
        // The insets are returned as received, without consuming them.
        return windowInsets
    }


}

/** Offsets the toolbar below the system bars as the insets reach this view. */
fun View.applyWindowInsets(toolbar: Toolbar?) =
    ViewCompat.setOnApplyWindowInsetsListener(this, WindowInsetsApplier(toolbar, null))
