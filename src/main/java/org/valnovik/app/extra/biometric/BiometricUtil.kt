/*
 * Declares biometric operations: checking whether authentication is possible, storing a phone
 * number and password behind an encryption prompt, and reading them back through a decryption
 * prompt that reports success, cancellation, failure or missing hardware through separate
 * callbacks.
 */
package org.valnovik.app.extra.biometric

import androidx.fragment.app.FragmentActivity
import org.valnovik.app.BiometricCredential

interface BiometricUtil {
    fun canAuthenticate(): Boolean
    fun getCredential(): BiometricCredential
    fun clearBiometric()
    fun hasBiometricStore(): Boolean
    fun showBiometricPromptForDecryption(
        activity: FragmentActivity,
        bioCredentials: (BiometricCredential) -> Unit,
        onHardwareUnavailableOrUnsupported: () -> Unit,
        onCancel: () -> Unit,
        onFailure: (Exception) -> Unit
    )

    /**
     * onError defaults to a no-op, so callers may leave it out.
     */
    fun showBiometricPromptForEncrypt(
        phoneNumber: String,
        password: String,
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onError: () -> Unit = {},
        onCancel: () -> Unit,
        onNegative: (Exception) -> Unit
    )
}
