package app.biometric

import androidx.biometric.BiometricPrompt

/**
 * An error (cancel, negative button, lockout) ends the prompt, a missing or busy sensor through
 * [onUnavailable]; a failed attempt leaves it open.
 */
internal class BiometricAuthCallback(
    private val onError: () -> Unit,
    private val onFailed: () -> Unit,
    private val onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
    private val onUnavailable: () -> Unit = onError
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = when (errorCode) {
        BiometricPrompt.ERROR_HW_UNAVAILABLE, BiometricPrompt.ERROR_HW_NOT_PRESENT -> onUnavailable()
        else -> onError()
    }

    override fun onAuthenticationFailed() = onFailed()

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess(result)
}
