/*
 * Dialog click listener that runs negativeBtn, then dismisses the dialog that was clicked.
 */
package app.extensions

import android.content.DialogInterface

class NegativeClickListener(private val negativeBtn: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        negativeBtn()
        dialog.dismiss()
    }
}
