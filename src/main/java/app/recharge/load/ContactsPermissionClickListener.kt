/*
 * Opens the device contact picker through the activity's permission flow for reading contacts. On
 * click it loads the localized texts for a rationale dialog and a denied-permission dialog. It
 * hands them to requestPermission, with the picker launch as the granted callback, and the
 * activity's resultLauncher receives the picked contact.
 */
package app.recharge.load

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import app.extensions.requestPermission
import mobi.foo.zain.R
import org.valnovik.app.ui.recharge.RechargeActivity

class ContactsPermissionClickListener(
    private val activity: RechargeActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val title = activity.getString(R.string.scr_2_5_15_conacts_access)
        val description = activity.getString(R.string.scr_2_5_15_access_desc)
        val yes = activity.getString(R.string.scr_2_5_14_yes)
        val no = activity.getString(R.string.scr_2_5_14_no)
        val deniedTitle = activity.getString(R.string.scr_2_5_17_denied)
        val deniedDescription = activity.getString(R.string.scr_2_5_17_b_desc)
        val settings = activity.getString(R.string.scr_2_5_17_settings)
        val cancel = activity.getString(R.string.scr_2_5_17_cancel)
        // Kept as a lambda so the picker is launched only through requestPermission's granted
        // path, never directly from the click.
        val action = {
            val contactPickerIntent =
                Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            activity.resultLauncher.launch(contactPickerIntent)
        }
        // Rationale texts pair with yes/no labels, and reset texts pair with settings/cancel
        // labels.
        activity.requestPermission(
            permission = android.Manifest.permission.READ_CONTACTS,
            onPermissionGranted = action,
            rationalTitle = title,
            rationalDescription = description,
            rationalPositive = yes,
            rationalNegative = no,
            resetPermissionTitle = deniedTitle,
            resetPermissionBody = deniedDescription,
            resetPositive = settings,
            resetNegative = cancel
        )
    }
}
