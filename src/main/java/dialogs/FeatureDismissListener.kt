package dialogs

import android.view.View

/**
 * Listener to dismiss the dialog.
 */
class FeatureDismissListener(private val owner: FeatureFlagDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Allowing state loss lets the click dismiss without throwing even after the host state is
        // saved.
        owner.dismissAllowingStateLoss()
    }
}
