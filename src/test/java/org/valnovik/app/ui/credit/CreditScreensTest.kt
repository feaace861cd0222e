/*
 * Runs the credit flow from a real sign-in: the credit tile's action asks for a one-time code, the
 * code the test server issued is typed in, and the credit info screen then offers its
 * subscription.
 */
package org.valnovik.app.ui.credit

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import mobi.foo.zain.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.valnovik.app.ProgramTest
import org.valnovik.app.ui.otp.OtpActivity

/** The credit jobs, run from the program's start. */
class CreditScreensTest : ProgramTest() {
    @Test
    fun creditInfoOpensAfterTheCodeAndOffersTheSubscription() {
        val dashboard = signInThroughTheApp()
        idle(); while (shadowOf(dashboard).nextStartedActivity != null) Unit // the what's-new pages
        dashboard.handleItemType(menu.CenterMenuItem.CALL_HISTORY) // what the centre menu's tile runs
        val otp = next(dashboard, OtpActivity::class.java)
        // The code screen shows the line's number in the local form with its leading 0.
        assertTrue("07700000001" in texts(otp))
        // The server issues the code asynchronously. setOTP fills it as if typed, and the screen
        // then moves on by itself.
        waitFor { server.otpFor(PREPAID) != null }
        otp.findViewById<org.valnovik.app.extra.views.otp.OtpView>(R.id.otp_view).setOTP(server.otpFor(PREPAID)); idle()
        val info = next(otp, CreditInfoActivity::class.java)
        waitFor { texts(info).any { it.startsWith("Subscribe for") } }
        assertTrue(texts(info).any { it.startsWith("Subscribe for") })
    }
}
