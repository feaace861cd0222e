/*
 * Tests the login, register, forgot-password and OTP view models on their own, with no screens,
 * against the test backend set up by BackendTest. Each view model is built from real use cases
 * over graph repositories and the app dispatcher. The test calls the same methods the screens
 * call, then reads the outcome from the view model's channel with result. Calls on one channel are
 * made one at a time, and each result is read before the next call, so each read pairs with its
 * call.
 */
package org.valnovik.app.ui.login

import android.os.Looper
import apierror.ApiErrorMatcher
import apierror.ApiErrorType
import app.coroutines.AppDispatchers
import app.data.BackendTest
import app.numbers.usecase.PreRegisterStatusUseCase
import app.otp.OtpCountdownTimer
import app.signup.SignUpUseCase
import app.usecase.ResetPwdUseCase
import app.usecase.SignInUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.data.network.models.otp.OTPConfirmReq
import org.valnovik.app.data.network.models.otp.OTPRequestReq
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.ui.login.login.LoginViewModel
import org.valnovik.app.ui.login.register.RegisterViewModel
import org.valnovik.app.ui.otp.OtpViewModel
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordViewModel
import otp.ConfirmOtpUseCase
import otp.RequestOtpUseCase

/** The auth screens' view models as their screens drive them, against the backend stand-in. */
class AuthViewModelsTest : BackendTest() {
    /**
     * This is the app's own dispatcher rather than a test one, so use cases run as they do in the
     * app.
     */
    private val io = AppDispatchers.dispatcher

    /** The next state after Loading, running the main looper the view model scope uses. */
    private fun <T> Channel<UiModelState<T>>.result(): UiModelState<T> {
        // The wait is bounded at 10 seconds, and error("no result") fails the test when no result
        // comes in time.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // View model coroutines resume on the main looper, which advances only when the test
            // idles it, so every poll idles it first.
            shadowOf(Looper.getMainLooper()).idle()
            // tryReceive does not block. A Loading item is taken off the channel and thrown away,
            // so the caller sees only the Success or Error that follows it.
            tryReceive().getOrNull()?.let { if (it != UiModelState.Loading) return it }
            Thread.sleep(10)
        }
        error("no result")
    }

    @Test
    fun logInSucceedsWithTheRightPasswordAndNamesWrongCredentials() {
        val viewModel = LoginViewModel(SignInUseCase(graph.authRepo(), io))
        // The wrong try must yield an Error whose exception matches INVALID_CREDENTIALS_ERROR, and
        // the same view model must then succeed with the right password and leave the client
        // logged in.
        viewModel.onLoginClicked(PREPAID, "wrong", true)
        val error = viewModel.uiState.result() as UiModelState.Error
        assertTrue(ApiErrorMatcher.matches(error.exception, ApiErrorType.INVALID_CREDENTIALS_ERROR))
        viewModel.onLoginClicked(PREPAID, PREPAID_PASSWORD, true)
        assertEquals(UiModelState.Success(Unit), viewModel.uiState.result())
        assertTrue(graph.clientUtils().isLoggedIn())
    }

    @Test
    fun registrationChecksTheLineThenTheOtpScreenSignsUp() {
        val register = RegisterViewModel(PreRegisterStatusUseCase(graph.numbersRepo(), io))
        register.flowWrapperSingle(register.checkPreRegisterStatusUseCase, NEW_LINE, register.uiState)
        // Registration may go ahead only for a line that no user owns yet, so a new line must come
        // back as not associated.
        assertFalse((register.uiState.result() as UiModelState.Success).data.associatedWithUser)

        val authRepo = graph.authRepo()
        val otp = OtpViewModel(RequestOtpUseCase(graph.otpRepo(), io), ConfirmOtpUseCase(graph.otpRepo(), io),
            SignUpUseCase(authRepo, io), ResetPwdUseCase(authRepo, io))
        otp.flowWrapperSingle(otp.requestOtpUseCase, OTPRequestReq(NEW_LINE), otp.requestOtpResult)
        assertTrue(otp.requestOtpResult.result() is UiModelState.Success)
        // The confirm call needs the code the server sent for the line. The confirmation id it
        // returns is then passed into the sign-up request, and the result channels serve only to
        // read each step back.
        otp.flowWrapperSingle(otp.confirmOtpUseCase, OTPConfirmReq(NEW_LINE, server.otpFor(NEW_LINE)), otp.signUpResult)
        val confirmation = (otp.signUpResult.result() as UiModelState.Success).data.otpConfirmationId
        otp.flowWrapperSingle(otp.signUpConfirmationUseCase, UserInfoReq(NEW_LINE, "New User", "S3cretPass", confirmation), otp.resetPwdResult)
        assertEquals(UiModelState.Success(Unit), otp.resetPwdResult.result())
        // The signed-up name is read from the server afterwards, proving that the new account
        // holds it.
        assertEquals("New User", run { graph.userRepo().getUserApi() }.name)
    }

    @Test
    fun forgotPasswordTellsARegisteredNumberFromANewLine() {
        val viewModel = ForgetPasswordViewModel(PreRegisterStatusUseCase(graph.numbersRepo(), io))
        // Both checks go through the same eventChannel, so each result is read before the next
        // check is started.
        viewModel.checkPreRegisterStatus(PREPAID)
        assertTrue((viewModel.eventChannel.result() as UiModelState.Success).data.associatedWithUser)
        viewModel.checkPreRegisterStatus(NEW_LINE)
        assertFalse((viewModel.eventChannel.result() as UiModelState.Success).data.associatedWithUser)
    }

    @Test
    fun theResendCountdownTicksDownAndEndsAtMinusOne() {
        val viewModel = OtpViewModel(RequestOtpUseCase(graph.otpRepo(), io), ConfirmOtpUseCase(graph.otpRepo(), io),
            SignUpUseCase(graph.authRepo(), io), ResetPwdUseCase(graph.authRepo(), io))
        val ticks = mutableListOf<Int>()
        val scope = MainScope()
        // Every countdown value the view model emits is collected in order; the scope is cancelled
        // after the run so the collector does not outlive the test.
        viewModel.events.onEach { ticks.add(it) }.launchIn(scope)
        // Idling once first lets the collector subscribe before the timer starts, so the earliest
        // ticks are not missed.
        shadowOf(Looper.getMainLooper()).idle()
        OtpCountdownTimer(viewModel).start()
        // Thirty-one one-second steps are enough for the countdown to run out. The first tick must
        // be 29 or more, and the last must be -1.
        repeat(31) { shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS) }
        scope.cancel()
        assertTrue(ticks.first() >= 29)
        assertEquals(-1, ticks.last())
    }
}
