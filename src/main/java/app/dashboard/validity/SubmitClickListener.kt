/*
 * Hands the dialog's selectedItem to its onItemSelected callback; throws if nothing is selected.
 */
package app.dashboard.validity

import android.view.View

class SubmitClickListener (val dialog: ExtendValidityDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.onItemSelected(dialog.selectedItem!!)
    }
}
