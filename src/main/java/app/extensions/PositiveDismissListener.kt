/*
 * Runs the given action on any dialog button click, then dismisses the dialog.
 */
package app.extensions

import android.content.DialogInterface

class PositiveDismissListener(private val onPositive: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        onPositive.invoke()
        di.dismiss()
    }
}
