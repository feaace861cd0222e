package app.settings.actions

import android.view.View

/** A SIM status sheet button that only closes the sheet. */
class NbaNoOpAction : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
