package credit.sharing

import android.Manifest
import android.content.Intent
import android.provider.ContactsContract
import android.view.View

import app.extensions.requestPermission

import mobi.foo.zain.R

import org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingActivity

/**
 * Opens the system contact picker for credit sharing, asking for contact access first.
 */
class ContactsPermissionClickListener(private val activity: CreditBalanceSharingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The picker launches only once READ_CONTACTS is granted; the denied texts and the
        // settings button cover a refused request.
        activity.requestPermission(
            permission = Manifest.permission.READ_CONTACTS,
            doOnAllowed = {
                activity.transferLauncher.launch(
                    Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI
                    )
                )
            },
            title = activity.getString(R.string.scr_2_5_15_conacts_access),
            desc = activity.getString(R.string.scr_2_5_15_access_desc),
            yesBtnTxt = activity.getString(R.string.scr_2_5_14_yes),
            noBtnTxt = activity.getString(R.string.scr_2_5_14_no),
            deniedTitle = activity.getString(R.string.scr_2_5_17_denied),
            deniedDesc = activity.getString(R.string.scr_2_5_17_b_desc),
            settingsBtnTxt = activity.getString(R.string.scr_2_5_17_settings),
            cancelBtnTxt = activity.getString(R.string.scr_2_5_17_cancel)
        )
    }
}
