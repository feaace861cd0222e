package app.briverel

import android.view.View

/** The no-merchants popup's button: the dialog closes itself, nothing else happens. */
class PopupClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
