package accountdeletion

import android.view.View
import org.valnovik.app.ui.profile.settings.deleteaccount.DeleteAccountActivity

/** The confirm button of the delete-account dialog: asks the server to delete the account. */
class DeleteAccountDialogAction(private val activity: DeleteAccountActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.deleteUser()
    }
}
