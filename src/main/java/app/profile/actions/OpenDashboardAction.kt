package app.profile.actions

import android.content.Intent
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.profile.changepassword.ChangePasswordFragment

class OpenDashboardAction(
    private val fragment: ChangePasswordFragment,
) : () -> Unit {
    override fun invoke() {
        // requireContext() throws if the fragment is not attached, so invoke this only while
        // attached.
        val intent = DashboardActivity.IntentFactory.createIntent(fragment.requireContext(), false)
        // Start the dashboard as a fresh task, clearing the current back stack
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        fragment.startActivity(intent)
    }
}
