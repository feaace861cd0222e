/*
 * Drives the sign-in, registration, OTP, password-reset, fingerprint and logout flows through the
 * real screens, starting each from the landing page. Each test clicks views and types into fields,
 * then waits with waitFor until the app reacts. It follows each screen change with next, which
 * yields the activity the previous one started, and reads the codes the server sent through
 * server.otpFor. The fingerprint tests turn enrolment on and always turn it off again in a finally
 * block, so later tests start with none.
 */
package org.valnovik.app.ui.login

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import mobi.foo.zain.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import android.view.ViewGroup
import android.widget.TextView
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.ui.common.dialogs.LogoutConfirmationDialog
import org.valnovik.app.ui.profile.settings.SettingsActivity
import org.robolectric.Shadows.shadowOf
import org.valnovik.app.ProgramTest
import org.valnovik.app.ui.LandingPageActivity
import org.valnovik.app.extra.views.otp.OtpView
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.otp.OtpActivity
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordActivity
import app.register.ui.RegisterFragment
import org.valnovik.app.ui.common.dialogs.CustomDialogWithImoji
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ui.fragment.LoginFragment
import org.robolectric.shadows.ShadowBiometricPrompt
import android.hardware.biometrics.BiometricPrompt
import org.robolectric.shadows.ShadowDialog

/** The auth jobs from the program's start: landing page, log-in and register tabs, OTP, forgot password. */
class AuthScreensTest : ProgramTest() {
    /**
     * Every flow here enters the login screen the way a user does, through one of the two landing
     * buttons; register = true opens it on the register tab.
     */
    private fun loginScreen(register: Boolean = false): LoginActivity {
        val landing = launch(LandingPageActivity::class.java)
        landing.findViewById<View>(if (register) R.id.action_register_now else R.id.action_login).performClick()
        return next(landing, LoginActivity::class.java)
    }

    /**
     * Before the attempt the b-error text is checked to be absent. After it, the c-error must sit
     * on the password box, no activity may be started, and the fingerprint row must stay hidden.
     */
    @Test
    fun aWrongPasswordIsNamedUnderThePasswordField() {
        val login = loginScreen()
        assertFalse(texts(login).contains(login.getString(R.string.scr_1_1_1_b_error)))
        login.findViewById<EditText>(R.id.input_phone).setText(PREPAID)
        login.findViewById<EditText>(R.id.input_pwd).setText("Wrong#1234")
        login.findViewById<View>(R.id.action_login).performClick()
        waitFor { login.findViewById<TextInputLayout>(R.id.box_pwd).error?.isNotEmpty() == true }
        assertEquals(login.getString(R.string.scr_1_1_1_c_error), login.findViewById<TextInputLayout>(R.id.box_pwd).error)
        assertEquals(null, shadowOf(login).peekNextStartedActivity())
        assertEquals(View.GONE, login.findViewById<View>(R.id.biometric_container).visibility)
    }

    /** Logs in and says yes to fingerprint log-in, which puts up the prompt. */
    private fun logInAndEnableFingerprint(): LoginActivity {
        val login = loginScreen()
        login.findViewById<EditText>(R.id.input_phone).setText(PREPAID)
        login.findViewById<EditText>(R.id.input_pwd).setText(PREPAID_PASSWORD)
        login.findViewById<View>(R.id.action_login).performClick()
        val enable = login.getString(R.string.scr_1_1_8_yes)
        // This is a lambda, not a value, because the dialog may not be up yet: each call looks
        // again for the newest showing dialog whose text includes the enable label.
        val offer = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && enable in texts(it.window!!.decorView) } }
        waitFor { offer() != null }
        (offer() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        return login
    }

    @Test
    fun aMissedFingerprintTouchLeavesThePromptUpAndTheNextLogsInWithTheSavedAccount() {
        // Enrolment is set before any screen opens, so the login screen offers fingerprint log-in;
        // the finally block resets it even when an assertion fails.
        fingerprint(enrolled = true)
        try {
            val login = logInAndEnableFingerprint()
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            next(login, DashboardActivity::class.java)
            // A second visit to the login screen shows the fingerprint row only because the first
            // log-in saved credentials.
            val again = loginScreen()
            assertEquals(View.VISIBLE, again.findViewById<View>(R.id.biometric_container).visibility)
            again.findViewById<View>(R.id.action_fingerprint).performClick()
            idle()
            // One failed touch must not end the session, so the success that follows is still
            // delivered to the same prompt.
            ShadowBiometricPrompt.failCurrentSessionOnce()
            idle()
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            next(again, DashboardActivity::class.java)
            // The credentials saved by the first log-in are read back from the login fragment,
            // proving that the fingerprint log-in used the saved phone and password pair.
            val saved = (again.supportFragmentManager.fragments.first { it is LoginFragment } as LoginFragment)
                .biometricUtil.getCredential()
            assertEquals(PREPAID to PREPAID_PASSWORD, saved.bioUsername to saved.bioPassword)
        } finally {
            fingerprint(enrolled = false)
        }
    }

    @Test
    fun cancellingTheFingerprintPromptAfterLogInStillReachesTheDashboard() {
        fingerprint(enrolled = true)
        try {
            val login = logInAndEnableFingerprint()
            // Cancelling the prompt only skips the fingerprint setup; the password log-in has
            // already succeeded, so the dashboard still opens.
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
            next(login, DashboardActivity::class.java)
        } finally {
            fingerprint(enrolled = false)
        }
    }

    @Test
    fun aLineWhoseRegistrationIsBlockedForAnUnpaidBillGetsTheCallUsDialogAndNoCode() {
        val login = loginScreen(register = true)
        val form = login.supportFragmentManager.fragments.first { it is RegisterFragment }.requireView()
        form.findViewById<EditText>(R.id.input_name).setText("New User")
        // This number is expected to make the server refuse registration. The proof is the dialog
        // with the a-header text, together with no OTP screen being started.
        form.findViewById<EditText>(R.id.input_phone).setText("7700000006")
        form.findViewById<EditText>(R.id.input_pwd).setText("S3cretPass")
        form.findViewById<EditText>(R.id.input_pwd_confirm).setText("S3cretPass")
        form.findViewById<View>(R.id.action_continue).performClick()
        val header = login.getString(R.string.scr_3_6_28_a_header)
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && header in texts(it.window!!.decorView) } }
        assertEquals(null, shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun aNewLineRegistersWithTheResentCodeAfterAWrongOneAndReachesTheDashboard() {
        val login = loginScreen(register = true)
        val form = login.supportFragmentManager.fragments.first { it is RegisterFragment }.requireView()
        form.findViewById<EditText>(R.id.input_name).setText("New User")
        form.findViewById<EditText>(R.id.input_phone).setText(NEW_LINE)
        form.findViewById<EditText>(R.id.input_pwd).setText("S3cretPass")
        form.findViewById<EditText>(R.id.input_pwd_confirm).setText("S3cretPass")
        form.findViewById<View>(R.id.action_continue).performClick()
        val otp = next(login, OtpActivity::class.java)
        waitFor { server.otpFor(NEW_LINE) != null }
        val first = server.otpFor(NEW_LINE)
        val code = otp.findViewById<OtpView>(R.id.otp_view)
        // The wrong code is chosen to differ from the real one: if the server sent 000000 the test
        // types 111111, otherwise it types 000000.
        code.setOTP(if (first == "000000") "111111" else "000000")
        waitFor { otp.findViewById<View>(R.id.error_otp).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, otp.findViewById<View>(R.id.error_otp).visibility)
        // Resend stays disabled until its countdown ends, so the test waits for it to be enabled
        // before clicking.
        waitFor { otp.findViewById<View>(R.id.action_resend).isEnabled }
        otp.findViewById<View>(R.id.action_resend).performClick()
        // Resend turning disabled again shows that a new countdown began, and the old error must
        // be cleared by then; the code typed next is the newly sent one.
        waitFor { !otp.findViewById<View>(R.id.action_resend).isEnabled }
        assertEquals(View.GONE, otp.findViewById<View>(R.id.error_otp).visibility)
        code.setOTP(server.otpFor(NEW_LINE))
        val dashboard = next(otp, DashboardActivity::class.java)
        // The home's requests all answer here, not in the next test.
        waitFor { dashboard.viewModel.mainState.value is UiModelState.Success && texts(dashboard).any { "New User" in it } }
        assertTrue(texts(dashboard).any { "New User" in it })
    }

    @Test
    fun aForgottenPasswordIsResetWithTheTextedCodeAndTheNewOneLogsIn() {
        val login = loginScreen()
        login.findViewById<EditText>(R.id.input_phone).setText(PREPAID)
        login.findViewById<View>(R.id.action_forgot_pwd).performClick()
        val forget = next(login, ForgetPasswordActivity::class.java)
        // The number typed on the login screen is carried over to this screen, where it is shown
        // spaced as 3, 3 and 4 digits.
        assertEquals("770 000 0001", forget.findViewById<EditText>(R.id.input_phone).text.toString())
        forget.findViewById<View>(R.id.action_send_otp).performClick()
        val otp = next(forget, OtpActivity::class.java)
        waitFor { server.otpFor(PREPAID) != null }
        otp.findViewById<OtpView>(R.id.otp_view).setOTP(server.otpFor(PREPAID))
        // The OTP screen returns its result and finishes. Results are not passed back to the
        // waiting activity by themselves in these tests, so receiveResult delivers it to the
        // forgot-password screen.
        waitFor { otp.isFinishing }
        shadowOf(forget).receiveResult(otp.intent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        idle()
        forget.findViewById<EditText>(R.id.input_pwd).setText("N3wPassword")
        forget.findViewById<EditText>(R.id.input_pwd_confirm).setText("N3wPassword")
        forget.findViewById<View>(R.id.action_submit).performClick()
        // The emoji dialog marks a successful reset, and signing in with the new password proves
        // the change reached the server.
        waitFor { forget.supportFragmentManager.fragments.any { it is CustomDialogWithImoji } }
        signInThroughTheApp(PREPAID, "N3wPassword")
    }

    @Test
    fun loggingOutFromTheSettingsEndsTheSessionOnTheLandingPage() {
        // The number typed in its 11-digit local form keeps all its digits.
        val dashboard = signInThroughTheApp("0$PREPAID")
        waitFor { texts(dashboard).contains("Settings") }
        // The centre button has to be pressed before the Settings entry can be tapped.
        dashboard.findViewById<View>(R.id.center_btn).performClick()
        idle()
        tap(dashboard, "Settings")
        val settings = next(dashboard, SettingsActivity::class.java)
        settings.findViewById<View>(R.id.action_logout).performClick()
        idle()
        val dialog = settings.supportFragmentManager.fragments.first { it is LogoutConfirmationDialog }
        dialog.requireView().findViewById<View>(R.id.action_yes).performClick()
        waitFor { settings.isFinishing }
        next(settings, LandingPageActivity::class.java)
        // The settings screen must finish and hand over to the landing page, and the client must
        // no longer count as logged in.
        assertFalse(settings.clientUtils.isLoggedIn())
    }
}
