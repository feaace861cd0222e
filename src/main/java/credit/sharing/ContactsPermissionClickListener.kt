/*
 * On click, asks for contact read permission through the activity's requestPermission helper. Once
 * permission is granted, it opens the system contact picker through the activity's
 * transferLauncher, so the picked contact is delivered to that launcher's registered result
 * callback.
 */
package credit.sharing

import android.Manifest
import android.content.Intent
import android.provider.ContactsContract
import android.view.View

import app.extensions.requestPermission

import mobi.foo.zain.R

import org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingActivity

class ContactsPermissionClickListener(private val activity: CreditBalanceSharingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The rational strings and the reset strings feed the two dialogs that requestPermission
        // builds; the grant callback is the only place the picker is launched.
        activity.requestPermission(
            permission = Manifest.permission.READ_CONTACTS,
            onPermissionGranted = {
                activity.transferLauncher.launch(
                    Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI
                    )
                )
            },
            rationalTitle = activity.getString(R.string.scr_2_5_15_conacts_access),
            rationalDescription = activity.getString(R.string.scr_2_5_15_access_desc),
            rationalPositive = activity.getString(R.string.scr_2_5_14_yes),
            rationalNegative = activity.getString(R.string.scr_2_5_14_no),
            resetPermissionTitle = activity.getString(R.string.scr_2_5_17_denied),
            resetPermissionBody = activity.getString(R.string.scr_2_5_17_b_desc),
            resetPositive = activity.getString(R.string.scr_2_5_17_settings),
            resetNegative = activity.getString(R.string.scr_2_5_17_cancel)
        )
    }
}
