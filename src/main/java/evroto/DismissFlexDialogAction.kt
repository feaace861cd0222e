/*
 * Single-argument callback that dismisses the given bottom sheet dialog fragment.
 */
package evroto

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

object DismissFlexDialogAction : (BottomSheetDialogFragment) -> Unit {
    override fun invoke(flexDialog: BottomSheetDialogFragment) {
        flexDialog.dismiss()
    }
}
