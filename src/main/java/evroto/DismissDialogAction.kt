/*
 * Dismisses the given dialog on click, ignoring the clicked view.
 */
package evroto

import android.view.View
import androidx.fragment.app.DialogFragment

object DismissDialogAction : (DialogFragment, View) -> Unit {

    override fun invoke(d: DialogFragment, v: View) {
        d.dismiss()
    }
}
