/*
 * Sends the referral link as plain text through the system share chooser when invoked.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent

/** Shares the referral link through the system chooser. */
class ReferAppAction(private val context: Context, private val link: String) : Function0<Unit> {
    override fun invoke() {
        val sendIntent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, link).setType("text/plain")
        // A null title leaves the chooser with its default heading.
        context.startActivity(Intent.createChooser(sendIntent, null))
    }
}
