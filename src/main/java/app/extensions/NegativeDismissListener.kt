/*
 * Dialog click handler: runs the given action, then dismisses the dialog, whatever button was
 * pressed.
 */
package app.extensions

import android.content.DialogInterface

class NegativeDismissListener(private val onNegative: () -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        onNegative.invoke()
        di.dismiss()
    }
}
