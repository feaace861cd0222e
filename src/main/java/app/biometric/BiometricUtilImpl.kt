/*
 * Guards a stored phone number and password behind a biometric prompt and keeps them in a
 * DataStore of BiometricCredential. Both prompt methods first get a cipher from
 * AndroidCryptographyManager under one fixed key alias, wrap it in a CryptoObject and show the
 * same prompt text. On a successful scan, the encrypt path writes the credential and the decrypt
 * path reads it back. The synchronous accessors block the calling thread with runBlocking until
 * DataStore answers.
 */
package app.biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mobi.foo.zain.R
import org.valnovik.app.BiometricCredential
import org.valnovik.app.extra.biometric.BiometricUtil
import status.OperationStatus

@StabilityInferred(parameters = 0)
class BiometricUtilImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataStore: DataStore<BiometricCredential>
) : BiometricUtil {

    /**
     * Single alias shared by every cipher request in this class, so all prompts and the
     * availability check refer to the same key entry.
     */
    private val keyAlias = "biometric_encryption_key"
    private val cipherHelper = AndroidCryptographyManager()

    /**
     * Confirmation is turned off so a passive biometric completes without an extra tap; the
     * builder requires negative button text when device credential fallback is not allowed.
     */
    private fun buildPromptInfo(activity: FragmentActivity): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.scr_1_1_8_c_enablefinger))
            .setDescription(activity.getString(R.string.scr_1_1_8_c_fingerdesc))
            .setConfirmationRequired(false)
            .setNegativeButtonText(activity.getString(R.string.scr_1_1_8_no))

            .build()
    }

    override fun canAuthenticate(): Boolean {
        return try {
            // Building a cipher first makes a keystore or key error show up here as false rather
            // than later inside a prompt.
            cipherHelper.getInitializedCipherForEncryption(keyAlias)
            return BiometricManager.from(context).canAuthenticate(
                /*BIOMETRIC_WEAK*/255
            ) == BiometricManager.BIOMETRIC_SUCCESS
        } catch (e: Exception) {
            // Any exception from the cipher setup or the manager query reports biometrics as
            // unavailable.
            false
        }
    }

    override fun showBiometricPromptForEncrypt(
        number: String,
        pwd: String,
        activity: FragmentActivity,
        success: () -> Unit,
        failed: () -> Unit,
        canceled: () -> Unit,
        exception: (Exception) -> Unit
    ) {
        try {
            val cipher = cipherHelper.getInitializedCipherForEncryption(keyAlias)
            val promptInfo = buildPromptInfo(activity)
            // Runs on the main executor, so runBlocking holds that thread until the DataStore
            // write finishes, and success is called only after the credential is saved.
            val onAuthSuccess: (BiometricPrompt.AuthenticationResult) -> Unit = {
                runBlocking {
                    saveCredential(number, pwd)
                }
                success()
            }
            BiometricPrompt(
                activity,
                ContextCompat.getMainExecutor(activity),
                BiometricAuthCallback(canceled, failed, onAuthSuccess)
            ).authenticate(
                promptInfo,
                BiometricPrompt.CryptoObject(cipher)
            )
        } catch (e: Exception) {
            // Catches only failures while building the cipher, prompt or callback; outcomes of the
            // scan itself arrive through BiometricAuthCallback.
            exception(e)
        }
    }

    override fun showBiometricPromptForDecryption(
        activity: FragmentActivity,
        bioCredentials: (BiometricCredential) -> Unit,
        onHardwareUnavailableOrUnsupported: () -> Unit,
        onCancel: () -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        try {
            val cipher = cipherHelper.getInitializedCipherForEncryption(keyAlias)
            val promptInfo = buildPromptInfo(activity)
            val authenticationCallback: (BiometricPrompt.AuthenticationResult) -> Unit = {
                val credential = runBlocking { readCredential() }
                bioCredentials(credential)
            }
            // The failure slot gets an empty lambda, so onFailure is reached only through
            // exceptions thrown before the prompt is shown.
            BiometricPrompt(
                activity,
                ContextCompat.getMainExecutor(activity),
                BiometricAuthCallback(onCancel, {}, authenticationCallback, onHardwareUnavailableOrUnsupported)
            ).authenticate(
                promptInfo,
                BiometricPrompt.CryptoObject(cipher)
            )
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    /**
     * updateData rewrites the stored message atomically; only username and password are replaced,
     * and any other fields keep their current values.
     */
    private suspend fun saveCredential(number: String, pwd: String) {
        dataStore.updateData {
            it.toBuilder()
                .setBioUsername(number)
                .setBioPassword(pwd)
                .build()
        }
    }

    /**
     * first() takes the current stored value and then stops collecting.
     */
    private suspend fun readCredential(): BiometricCredential = dataStore.data.first()

    override fun hasBiometricStore(): Boolean {
        val credential = runBlocking { dataStore.data.first() }
        // Presence is decided by the username alone, and null or empty counts as absent.
        return credential.bioUsername.isNullOrEmpty().not()
    }

    override fun getCredential(): BiometricCredential {
        return runBlocking { dataStore.data.first() }
    }

    override fun clearBiometric() {
        try {
            runBlocking {
                dataStore.updateData {
                    // Replaces the whole stored message with a cleared default instance, which
                    // wipes both username and password.
                    it.defaultInstanceForType.toBuilder().clear().build()
                }
            }
            OperationStatus.Success
        } catch (e: Exception) {
            OperationStatus.Failure
        }
    }
}
