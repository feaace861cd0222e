/*
 * Reacts to SMS Retriever broadcasts. For a successful one it takes the consent intent from the
 * extras and launches it through the manager's launcher.
 */
package app.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * On a matching SMS, opens the system consent prompt through the manager's launcher; the result
 * reaches [SmsResultHandler].
 */
class SmsBroadcastReceiver(private val manager: SmsConsentManager) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val status = IntentCompat.getParcelableExtra(intent, SmsRetriever.EXTRA_STATUS, Status::class.java)
        // A missing status extra also returns here, since a null status never equals SUCCESS.
        if (status?.statusCode != CommonStatusCodes.SUCCESS) return
        // When the consent intent extra is absent, nothing is launched.
        IntentCompat.getParcelableExtra(intent, SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
            ?.let { manager.launcher.launch(it) }
    }
}
