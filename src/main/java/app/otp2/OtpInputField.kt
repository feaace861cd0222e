/*
 * Builds a numeric edit text whose own drawing is hidden, with transparent text, no cursor, no
 * background and no selection, and routes every selection change through a guard.
 */
package app.otp2

import android.content.Context
import android.text.InputType
import androidx.appcompat.widget.AppCompatEditText

class OtpInputField(context: Context): AppCompatEditText(context) {

    init {
        isCursorVisible = false
        setTextColor(resources.getColor(android.R.color.transparent, null))
        background = null
        inputType = InputType.TYPE_CLASS_NUMBER
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {

        val edTxtLength = text?.length

        // keep the cursor pinned at the end of the input
        if (edTxtLength != null && (selStart != edTxtLength || selEnd != edTxtLength)) {
            setSelection(edTxtLength, edTxtLength)
            // Returning skips super; setSelection calls back into this method with both ends at
            // the length, and that call reaches super.
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

}
