/*
 * Hosts the change-password navigation screens on top of BaseChangePasswordActivity, supplying the
 * CheckPWDViewModel that the base class uses as its viewModel. The activity also applies the
 * edge-to-edge layout, shows a back button and links the toolbar to the NavController of the
 * nav_host_fragment container, so the toolbar follows the destinations shown there.
 */
package org.valnovik.app.ui.profile.settings.change_password

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.findNavController
import org.valnovik.app.databinding.ActivityChangePasswordBinding
import app.changepassword.BaseChangePasswordActivity
import dagger.hilt.android.AndroidEntryPoint
import app.layout.WindowEdgeToEdge
import mobi.foo.zain.R
import org.valnovik.app.ui.profile.settings.biometeric.CheckPWDViewModel

@AndroidEntryPoint
class ChangePasswordActivity : BaseChangePasswordActivity<ActivityChangePasswordBinding, CheckPWDViewModel>() {
    override fun initViews2() = Unit

    override fun initViews() = with(binding) {

    }

    override fun initData() {
        showBackButton()
        with(binding) {

        }

    }

    private val checkPWDViewModel: CheckPWDViewModel by viewModels()
    /**
     * The base class reads viewModel through this getter, which returns the Hilt view model
     * created lazily by viewModels() on first access.
     */
    override val viewModel get() = checkPWDViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowEdgeToEdge.applyEdgeToEdge(window, binding.root, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home arrow arrives as android.R.id.home and is treated like the
                // system back; returning true marks the menu event as consumed.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onStart() {
        super.onStart()
        // The lookup is done in onStart rather than onCreate, when the fragment in
        // nav_host_fragment has its NavController attached.
        val navController = findNavController(R.id.nav_host_fragment)
        setupToolbarNavigation(navController)
    }
}
