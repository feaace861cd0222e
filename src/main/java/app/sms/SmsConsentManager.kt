/*
 * Starts the SMS User Consent flow and listens for the retrieved-message broadcast; the consent
 * activity's result goes to SmsResultHandler, which passes the extracted code to the callback.
 */
package app.sms

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.phone.SmsRetriever

class SmsConsentManager(
    val context: FragmentActivity,
    callBack: SmsCodeCallback
) {

    /**
     * Registered during construction, so the manager must be created before the activity reaches
     * STARTED, as registerForActivityResult requires.
     */
    val launcher: ActivityResultLauncher<Intent> =
        context.registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            SmsResultHandler(callBack, this)
        )

    val receiver: SmsBroadcastReceiver =
        SmsBroadcastReceiver(this)

    fun startSmsRetriever() {
        val client = SmsRetriever.getClient(context)
        // A null sender lets a consent prompt appear for a message from any number.
        client.startSmsUserConsent(null)

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The overload taking flags exists only from Android O; older versions register without
        // the exported flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(
                receiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            context.registerReceiver(
                receiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }
}
