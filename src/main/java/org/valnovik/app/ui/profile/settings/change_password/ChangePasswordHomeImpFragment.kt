/*
 * Starts the change-password flow as a pass-through destination: on its first view setup it
 * navigates to the change-password destination, passing the user info from the host activity's
 * intent with PWDSource.UPDATE_PWD. When its view is set up again, for example after back
 * navigation returns to it, it finishes the host activity instead, so backing out of the flow
 * closes the whole screen.
 */
package org.valnovik.app.ui.profile.settings.change_password

import androidx.navigation.fragment.findNavController
import app.changepassword.BaseChangePasswordFragment
import app.changepassword.ChangePasswordDirections
import dagger.hilt.android.AndroidEntryPoint
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.databinding.FragemntChangePasswordBinding
import org.valnovik.app.ui.common.PWDSource

@AndroidEntryPoint
class ChangePasswordHomeImpFragment : BaseChangePasswordFragment<FragemntChangePasswordBinding>() {
    override fun setupView(): Unit = with(binding) {
        actionSubmit.setText(getString(R.string.scr_3_6_23_OTPbtn))
        // The first time the view is set up it navigates on; coming back here closes the screen
        if (isFirstVisit) {
            isFirstVisit = false
            navigateToChangePassword()
        } else {
            activity?.supportFinishAfterTransition()
        }
    }

    /**
     * This is a field of the fragment, not of its view, so it survives while the view is rebuilt
     * on return from the back stack.
     */
    private var isFirstVisit = true

    private fun navigateToChangePassword() {
        // The host must be ChangePasswordActivity, or the cast throws; a missing "arg.user.info"
        // extra falls back to UserInfoReq("").
        findNavController().navigate(
            ChangePasswordDirections(
                (activity as ChangePasswordActivity).intent.getParcelableExtra<UserInfoReq>(
                    "arg.user.info"
                ) ?: UserInfoReq(""),
                PWDSource.UPDATE_PWD
            )
        )
    }

    override fun setupListeners() = Unit
    override val screenNumber: String = ""
}
