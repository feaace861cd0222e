/*
 * Recolours the dialog's positive and negative buttons to the platform's dark holo blue once it is
 * shown; a missing button is skipped.
 */
package app.extensions

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

class ButtonColorListener(
    private val alertDialog: AlertDialog,
    private val activity: FragmentActivity,
) : DialogInterface.OnShowListener {
    /**
     * Runs on show because AlertDialog buttons do not exist before the dialog is shown.
     */
    override fun onShow(di: DialogInterface) {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            ?.setTextColor(activity.getColor(android.R.color.holo_blue_dark))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            ?.setTextColor(activity.getColor(android.R.color.holo_blue_dark))
    }
}
