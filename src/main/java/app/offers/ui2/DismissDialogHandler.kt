/*
 * A shared click handler that dismisses the given dialog fragment.
 */
package app.offers.ui2

import android.view.View
import androidx.fragment.app.DialogFragment

object DismissDialogHandler : (DialogFragment, View) -> Unit {
    override fun invoke(fragment: DialogFragment, p2: View) {
        fragment.dismiss()
    }
}
