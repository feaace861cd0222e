/*
 * Dialog click handler: runs the positive action, then dismisses; the which argument is ignored.
 */
package app.extensions

import android.content.DialogInterface

class PositiveButtonListener(private val onPositive: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        onPositive.invoke()
        di.dismiss()
    }
}
