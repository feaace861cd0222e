/*
 * Adapts a plain view click into menu.onItemClick. It passes the item binding's root view and the
 * bound menu entry, not the clicked view.
 */
package menu

import android.view.View
import org.valnovik.app.databinding.MenuCenterItemBinding
import org.valnovik.app.extra.views.center_menu.CenterMenu

class MenuItemClickHandler(
    val menu: CenterMenu,
    val binding: MenuCenterItemBinding,
    val item: CenterMenuItem
) : (View) -> Unit {

    override fun invoke(view: View) {
        menu.onItemClick(binding.root, item)
    }
}
