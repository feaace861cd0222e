/*
 * A host activity that applies edge-to-edge insets on create and connects the toolbar to the nav
 * host's controller on start. The screens themselves come from the navigation graph, which is why
 * both init hooks do nothing.
 */
package org.valnovik.app.ui.profile.forgetpassword

import android.os.Bundle
import androidx.navigation.findNavController
import app.hilt.ViewBindingActivityBase
import dagger.hilt.android.AndroidEntryPoint
import layout.applyEdgeToEdge
import mobi.foo.zain.R
import org.valnovik.app.databinding.ActivityForgetPasswordBinding

/**
 * Hosts the forgot-password graph: number, OTP, then the new password.
 */
@AndroidEntryPoint
class ForgetPasswordActivity : ViewBindingActivityBase<ActivityForgetPasswordBinding>() {

    override fun initData() = Unit

    override fun initViews() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.applyEdgeToEdge(binding.root, false)
    }

    override fun onStart() {
        super.onStart()
        // The controller is looked up in onStart, not onCreate, because the nav host fragment must
        // be created before its controller can be found by view id.
        setupToolbarNavigation(findNavController(R.id.nav_host_fragment))
    }

}
