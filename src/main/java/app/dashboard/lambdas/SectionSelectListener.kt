package app.dashboard.lambdas

import android.view.View
import menu.CenterMenuItem
import org.valnovik.app.ui.dashboard.DashboardActivity

/**
 * Handles a pick from the center menu. It hides that menu, then passes the chosen item type to the
 * activity.
 */
class SectionSelectListener(private val activity: DashboardActivity) : (View, CenterMenuItem) -> Unit {
    override fun invoke(view: View, type: CenterMenuItem) {
        activity.setCenterMenuVisible(
            false,
            false,
        )
        activity.handleItemType(type)
    }

}
