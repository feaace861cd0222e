/*
 * Alternative entry points that all forward to WindowEdgeToEdge.applyEdgeToEdge, differing only in
 * which optional arguments reach it.
 */
package layout

import android.view.ViewGroup
import android.view.Window
import app.layout.WindowEdgeToEdge

/**
 * The only form that passes handleImeInsets on.
 */
fun Window.applyEdgeToEdge(root: ViewGroup, statusBarLightForce: Boolean = false, color: Int? = null, handleImeInsets: Boolean = true) =
    WindowEdgeToEdge.applyEdgeToEdge(this, root, statusBarLightForce, color, handleImeInsets)

fun applyEdgeToEdge(window: Window, root: ViewGroup, statusBarLightForce: Boolean = false, color: Int? = null) =
    WindowEdgeToEdge.applyEdgeToEdge(window, root, statusBarLightForce, color)

fun windowApplyEdgeToEdge(window: Window, root: ViewGroup, statusBarLightForce: Boolean = false) =
    WindowEdgeToEdge.applyEdgeToEdge(window, root, statusBarLightForce)

object EdgeToEdge {
    // flags is accepted but not forwarded; only window, root, statusBarLightForce and color reach
    // the call.
    fun setup(window: Window, root: ViewGroup, statusBarLightForce: Boolean, color: Int?, flags: Int) =
        WindowEdgeToEdge.applyEdgeToEdge(window, root, statusBarLightForce, color)
}
