package app.sms

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnovik.app.extra.views.otp.OTPListener
import org.valnovik.app.extra.views.otp.OtpView

/** The OTP screen's SMS read: retrieved broadcast, consent prompt, code into the OTP view. */
@RunWith(RobolectricTestRunner::class)
class SmsConsentTest {
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
    private val activity = controller.get()
    private val otpView = OtpView(activity, null)
    private var completed: String? = null
    private val manager = SmsConsentManager(activity) { otpView.setOTP(it) }

    private fun receiveSms(resultCode: Int, message: String) {
        otpView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() = Unit
            override fun onOTPComplete(otp: String) { completed = otp }
        })
        controller.start().resume()
        val consent = Intent("sms.consent.prompt")
        manager.receiver.onReceive(activity, Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(consent.action, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, resultCode, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))
    }

    @Test
    fun aConsentedSmsCompletesTheCodeWithItsFirstSixDigits() {
        receiveSms(Activity.RESULT_OK, "Your code is 48 31 90, valid 5 minutes")
        assertEquals("483190", completed)
    }

    @Test
    fun aRefusedConsentLeavesTheCodeEmpty() {
        receiveSms(Activity.RESULT_CANCELED, "Your code is 483190")
        assertNull(completed)
    }
}
