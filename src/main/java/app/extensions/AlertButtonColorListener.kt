/*
 * Colors the positive and negative buttons of an AlertDialog when it is shown. The buttons are
 * looked up at show time, and a null button is skipped by the safe calls.
 */
package app.extensions

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

class AlertButtonColorListener(
    private val alertDialog: AlertDialog,
    private val activity: FragmentActivity
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(activity.getColor(android.R.color.holo_blue_dark))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(activity.getColor(android.R.color.holo_blue_dark))
    }
}
