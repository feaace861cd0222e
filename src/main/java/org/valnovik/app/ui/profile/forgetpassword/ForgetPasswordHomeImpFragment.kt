/*
 * Acts as an entry step. On its first setupView it navigates to the forget-password screen, and on
 * any later setupView, such as after coming back here, it finishes the host activity.
 */
package org.valnovik.app.ui.profile.forgetpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.ViewBindingFragmentBase
import mobi.foo.zain.R
import org.valnovik.app.databinding.FragmentForgetPasswordBinding

@AndroidEntryPoint
class ForgetPasswordHomeImpFragment : ViewBindingFragmentBase<FragmentForgetPasswordBinding>() {

    override var screenNumber: String = ""
    /**
     * Tells the first setupView apart from later ones.
     */
    private var firstLaunch = true

    override fun setupListeners() {
    }

    override fun setupView() {
        if (firstLaunch) {
            firstLaunch = false
            findNavController().navigate(ActionOnlyNavDirections(R.id.to_forgetPasswordFragment))
        } else {
            activity?.supportFinishAfterTransition()
        }
    }

}
