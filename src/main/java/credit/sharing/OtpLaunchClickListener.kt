/*
 * On click, starts the OTP screen through the activity's otpLauncher. It passes the activity's
 * msisdn wrapped in UserInfoReq and tags the request with the TRANSFER_CREDIT source, so the
 * result returns to that launcher.
 */
package credit.sharing

import android.view.View

import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.ui.common.OTPSource
import org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingActivity
import org.valnovik.app.ui.otp.OtpActivity

class OtpLaunchClickListener(private val activity: CreditBalanceSharingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        with(activity) {
            otpLauncher.launch(
                OtpActivity.OtpIntents.createIntent(
                    this,
                    UserInfoReq(msisdn),
                    OTPSource.TRANSFER_CREDIT
                )
            )
        }
    }
}
