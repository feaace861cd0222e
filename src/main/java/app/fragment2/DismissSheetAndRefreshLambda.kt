/*
 * Callback for a bottom sheet that makes the home fragment reload its dashboard and then dismisses
 * the sheet it was given.
 */
package app.fragment2

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.valnovik.app.ui.dashboard.home.HomeFragment

class DismissSheetAndRefreshLambda(
    private val fragment: HomeFragment,
) : (BottomSheetDialogFragment) -> Unit {
    override fun invoke(flexDialog: BottomSheetDialogFragment) {
        fragment.loadDashboard()
        flexDialog.dismiss()
    }
}
