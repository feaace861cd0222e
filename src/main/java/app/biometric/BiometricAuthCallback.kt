package app.biometric

import androidx.biometric.BiometricPrompt

/**
 * An error (cancel, negative button, lockout) ends the prompt; a failed attempt leaves it open.
 */
internal class BiometricAuthCallback(
    private val onError: () -> Unit,
    private val onFailed: () -> Unit,
    private val onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError()

    override fun onAuthenticationFailed() = onFailed()

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess(result)
}
