/*
 * Screen that asks the user to confirm and then carries out account deletion. Tapping the delete
 * button opens a confirmation dialog whose positive button runs DeleteAccountDialogAction. The
 * activity collects DeleteAccViewModel.deleteState: on success it launches
 * DeleteAccountFlowCollector in lifecycleScope, and on error it shows a generic error. It also
 * applies the edge-to-edge layout and handles the toolbar's back arrow.
 */
package org.valnovik.app.ui.profile.settings.deleteaccount

import accountdeletion.BaseDeleteActivity
import accountdeletion.DeleteAccountDialogAction
import accountdeletion.DeleteAccountFlowCollector
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.extensions.collectUiState
import app.extensions.debounceClick
import app.extensions.showConfirmDialog
import app.extensions.showGenericError
import flowkit.toFlow
import javax.inject.Inject
import app.layout.WindowEdgeToEdge
import mobi.foo.zain.R
import org.valnovik.app.databinding.ActivityDeleteAccountBinding
import org.valnovik.app.extra.biometric.BiometricUtil

@AndroidEntryPoint
class DeleteAccountActivity : BaseDeleteActivity<ActivityDeleteAccountBinding, DeleteAccViewModel>() {
    @Inject
    lateinit var biometricUtil: BiometricUtil

    private val deleteAccViewModel: DeleteAccViewModel by viewModels()
    override val viewModel get() = deleteAccViewModel

    override fun initData() = showBackButton()

    override fun initViews() {
        // Clicks are debounced over 1500 ms, so quick repeated taps open a single dialog rather
        // than several stacked ones.
        debounceClick(binding.actionDeleteAccount, 1500L) {
            showConfirmDialog(
                cancelable = true,
                title = getString(R.string.scr_3_6_26_b_header),
                body = getString(R.string.scr_3_6_26_b_description),
                positiveBtn = getString(R.string.scr_3_6_26_b_confirm),
                positiveClickListener = DeleteAccountDialogAction(this@DeleteAccountActivity),
                negativeBtn = getString(R.string.scr_3_6_26_b_cancel)
            )
        }
    }

    override fun initViews2() {
        // The success block is launched in lifecycleScope, so that work is cancelled when the
        // activity is destroyed.
        collectUiState(
            flow = deleteAccViewModel.deleteState.toFlow(),
            onSuccess = {
                lifecycleScope.launch(block = DeleteAccountFlowCollector(this@DeleteAccountActivity))
            },
            onError = {
                showGenericError()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowEdgeToEdge.applyEdgeToEdge(window, binding.root, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home arrow behaves like system back, and returning true consumes the event.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
