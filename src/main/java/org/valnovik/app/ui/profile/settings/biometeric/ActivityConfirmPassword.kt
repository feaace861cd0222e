/*
 * Asks the user to re-enter their password, checks it locally, then sends it through
 * CheckPWDViewModel and reacts to the result published on checkResultFlow. initViews wires the
 * confirm button and the live error text, and initViews2 collects the check result. On success, if
 * biometricUtil reports a biometric store the screen finishes with RESULT_CANCELED. Otherwise a
 * dialog that cannot be cancelled offers to enable biometric login with the intent's number and
 * the typed password. Any error shows a generic error.
 */
package org.valnovik.app.ui.profile.settings.biometeric

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import app.extensions.collectTextChanges
import app.extensions.collectUiState
import app.extensions.debounceClick
import app.extensions.showGenericError
import app.extensions.showNonCancelableDialog
import app.extensions.getTrimmedText
import app.layout.WindowEdgeToEdge
import app.validation.InputValidators
import caltazo.BaseAmountDialog
import caltazo.BiometricPromptLauncher
import caltazo.ConfirmDismissAction
import dagger.hilt.android.AndroidEntryPoint
import flowkit.toFlow
import javax.inject.Inject
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.user.ValidatePwdReq
import org.valnovik.app.databinding.ActivityConfirmPasswordBinding
import org.valnovik.app.extra.biometric.BiometricUtil

@AndroidEntryPoint
class ActivityConfirmPassword: BaseAmountDialog<ActivityConfirmPasswordBinding, CheckPWDViewModel>() {
    @Inject lateinit var biometricUtil: BiometricUtil
    override val viewModel by viewModels<CheckPWDViewModel>()

    override fun initData() {
        showBackButton()
    }

    override fun initViews() {

        // Clicks are debounced with 1500, so quick repeated taps do not submit several checks.
        debounceClick(binding.actionConfirm, 1500) {
            if (InputValidators.isValidPassword(binding.inputPwd.getTrimmedText())) {
                // The use case, the request holding the trimmed password and checkResultFlow go to
                // flowWrapperSingle, and initViews2 reads the outcome from checkResultFlow.
                viewModel.flowWrapperSingle(viewModel.checkPWDUseCase, ValidatePwdReq(binding.inputPwd.getTrimmedText()), viewModel.checkResultFlow)
            } else {
                // This branch runs only for an invalid password, so the box always gets the
                // scr_1_1_1_c_error text here.
                binding.boxPwd.setError(if (InputValidators.isValidPassword(binding.inputPwd.getTrimmedText())) "" else getString(R.string.scr_1_1_1_c_error))
            }
        }

        // The callback receives whether the field is non-empty. Typing clears the error, and
        // emptying the field re-runs the validator to decide whether the error message is shown.
        collectTextChanges(binding.inputPwd, callback = { notEmpty ->
            if (notEmpty) {
                InputValidators.clearError(binding.boxPwd)
            } else {
                binding.boxPwd.setError(if (InputValidators.isValidPassword(binding.inputPwd.getTrimmedText())) "" else getString(R.string.scr_1_1_1_c_error))
            }
        })
    }

    override fun initViews2() {

        collectUiState(
            viewModel.checkResultFlow.toFlow(),
            onSuccess = {

                if (biometricUtil.hasBiometricStore()) {
                    // When a biometric store is already present, the screen closes at once and
                    // reports RESULT_CANCELED to the caller.
                    setResult(RESULT_CANCELED)
                    finish()
                } else {
                    // Offer to enable biometric login with the confirmed credentials
                    val phoneNumber = InputValidators.stripLeadingZero(intent.getStringExtra("userNumber").orEmpty())
                    // The password passed on to BiometricPromptLauncher is the same trimmed text
                    // that was just validated.
                    val password = binding.inputPwd.getTrimmedText()
                    val description = getString(if (biometricUtil.hasBiometricStore()) R.string.scr_1_1_8_b_overridedescr else R.string.scr_1_1_8_c_fingerdesc)
                    // Because the dialog cannot be cancelled, the user must choose: yes runs
                    // BiometricPromptLauncher and no runs ConfirmDismissAction.
                    showNonCancelableDialog(getString(R.string.scr_1_1_8_c_enablefinger), description, getString(R.string.scr_1_1_8_yes), getString(R.string.scr_1_1_8_no), BiometricPromptLauncher(this, phoneNumber, password), ConfirmDismissAction(this))
                }

            }, onError = { _ ->
                showGenericError()
            })


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowEdgeToEdge.applyEdgeToEdge(window, binding.root, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home arrow, enabled by showBackButton in initData, behaves like back and
            // returns true to mark the item handled.
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


}
