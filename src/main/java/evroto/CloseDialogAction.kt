/*
 * Dismisses the given dialog on click, and the clicked view is unused.
 */
package evroto

import android.view.View
import androidx.fragment.app.DialogFragment

object CloseDialogAction : (DialogFragment, View) -> Unit {

    override fun invoke(d: DialogFragment, v: View) {
        d.dismiss()
    }
}
