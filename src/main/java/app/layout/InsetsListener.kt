package app.layout

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Pads the root by the system bars (and the keyboard, when [handleImeInsets]) so content stays clear of them. */
class InsetsListener(private val handleImeInsets: Boolean = true) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        var types = WindowInsetsCompat.Type.systemBars()
        if (handleImeInsets) types = types or WindowInsetsCompat.Type.ime()
        val bars = insets.getInsets(types)
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return WindowInsetsCompat.CONSUMED
    }
}
