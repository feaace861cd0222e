/*
 * Dismisses the given bottom sheet, sets result code 100 on the settings activity and finishes it,
 * so its caller receives code 100.
 */
package app.settings.actions

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.valnovik.app.ui.profile.settings.SettingsActivity

/**
 * Handles FlexDialog result dismissal
 */
class FlexDialogResultHandler(private val activity: SettingsActivity) : (BottomSheetDialogFragment) -> Unit {
  override fun invoke(flexDialog: BottomSheetDialogFragment) {
    flexDialog.dismiss()
    activity.setResult(100)
    activity.finish()
  }
}
