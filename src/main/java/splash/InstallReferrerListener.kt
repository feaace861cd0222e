/*
 * Handles the install referrer connection for the splash activity. On OK it reads the referrer
 * string from the activity's client and blanks it if it contains utm_source. It then logs the
 * string and passes it to the activity's new-install handler. The two listed failure codes and
 * disconnection are only logged, and any other response code is ignored.
 */
package splash

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import logging.Logger2
import org.valnovik.app.ui.splash.SplashActivity

class InstallReferrerListener(private val activity: SplashActivity) : InstallReferrerStateListener {

    override fun onInstallReferrerServiceDisconnected() {
        Logger2.tag("!!!")
        Logger2.log("REFER disconnected")
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                Logger2.tag("!!!")
                Logger2.log("REFER it's ok")//Connection established.
                with(activity) {
                    try {
                        var referrerUrl = installReferrerClient.installReferrer.installReferrer
                        // A referrer containing utm_source is replaced by an empty string, so the
                        // handler gets that instead of the raw referrer.
                        if (referrerUrl.contains("utm_source")) {
                            referrerUrl = ""
                        }
                        Logger2.tag("!!!")
                        Logger2.log("REFER LINK " + referrerUrl)
                        handleNewInstall(referrerUrl)
                    } catch (e: Exception) {
                        Logger2.tag("!!!")
                        Logger2.errorTrace(e)
                    }
                }
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                Logger2.tag("!!!")
                Logger2.log("REFER it's NOT supported")//API not available on the current Play Store app.
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                Logger2.tag("!!!")
                Logger2.log("REFER it's UNAVAILABLE")//Connection could not be established.
            }
        }
    }
}
