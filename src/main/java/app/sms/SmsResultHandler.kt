/*
 * Receives the consent activity's result and, when the user allowed it, pulls the digits from the
 * SMS text and passes them to the callback as the code.
 */
package app.sms

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.phone.SmsRetriever

class SmsResultHandler(
    private val onCodeReceived: SmsCodeCallback,
    private val owner: SmsConsentManager
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled result or missing data produces no callback at all.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // The code is the first six digits found in the message
                val code = message?.filter { it.isDigit() }?.take(6) ?: ""
                onCodeReceived(code)
            }
        }
    }
}
