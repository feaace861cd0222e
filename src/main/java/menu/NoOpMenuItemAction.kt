/*
 * Menu click callback that ignores both arguments and does nothing.
 */
package menu

import android.view.View

object NoOpMenuItemAction : (View, CenterMenuItem) -> Unit {

    override fun invoke(view: View, item: CenterMenuItem) {
        // No OP
    }
}
