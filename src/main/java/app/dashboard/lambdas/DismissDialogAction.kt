/*
 * Button callback that closes the given dialog, whatever view was clicked.
 */
package app.dashboard.lambdas

import android.view.View
import androidx.fragment.app.DialogFragment

internal object DismissDialogAction : (DialogFragment, View) -> Unit {
    override fun invoke(dialog: DialogFragment, v: View) {
        dialog.dismiss()
    }
}
