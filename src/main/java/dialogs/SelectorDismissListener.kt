package dialogs

import android.view.View

/**
 * Listener to dismiss the dialog.
 */
class SelectorDismissListener(private val owner: SelectorDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Allowing state loss lets the click dismiss without throwing even after the host state is
        // saved.
        owner.dismissAllowingStateLoss()
    }
}
