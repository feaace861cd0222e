/*
 * Drives sign-in, registration, OTP, password reset and token refresh through graph's repositories
 * and SignInUseCase against the test server. Each test checks the server's answer and also what
 * the local session keeps: the stored access token, isLoggedIn, the profile name and the encrypted
 * keyset.
 */
package app.data

import app.usecase.SignInUseCase
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient
import keysets.AndroidKeysetReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.valnovik.app.data.network.models.APIException
import org.valnovik.app.data.network.models.auth.SignInReq
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.data.network.models.otp.OTPConfirmReq
import org.valnovik.app.data.network.models.otp.OTPRequestReq
import org.valnovik.app.data.network.models.user.ResetPwdRequest
import org.valnovik.app.domain.models.base.UiModelState
import retrofit2.HttpException

class AuthJobsTest : BackendTest() {
    private fun signInStates(password: String) = run {
        // Unconfined runs the use case in the collecting coroutine, and toList returns every
        // emitted state once the flow completes. A list of exactly one Success therefore means no
        // Loading state was emitted.
        SignInUseCase(graph.authRepo(), Dispatchers.Unconfined).execute(SignInReq(PREPAID, password, true)).toList()
    }

    @Test
    fun signInWithTheRightPasswordKeepsTheSessionAndReachesTheProfile() {
        assertEquals(listOf(UiModelState.Success(Unit)), signInStates(PREPAID_PASSWORD))
        assertTrue(storedAccessToken().isNotEmpty())
        assertTrue(graph.clientUtils().isLoggedIn())
        assertEquals("Sara Prepaid", run { graph.userRepo().getUserApi() }.name)
        // The keyset that encrypts the kept session is stored under the key store's master key.
        val masterKey = AndroidKeystoreKmsClient().getAead("android-keystore://credentials_keyset_master_key")
        // size() > 0 means the handle read back holds at least one key.
        assertTrue(KeysetHandle.read(AndroidKeysetReader(RuntimeEnvironment.getApplication()), masterKey).size() > 0)
    }

    @Test
    fun signInWithAWrongPasswordEndsInTheServersError() {
        // A wrong password yields exactly one state: an Error wrapping an APIException with code
        // 100 and HTTP status 401.
        val error = (signInStates("wrong").single() as UiModelState.Error).exception as APIException
        assertEquals(100, error.code)
        assertEquals(401, error.httpExceptionCode)
        assertFalse(graph.clientUtils().isLoggedIn())
    }

    @Test
    fun registerChecksTheLineConfirmsTheOtpAndSignsIn() {
        assertFalse(run { graph.numbersRepo().checkPreRegistrationStatus(NEW_LINE) }.associatedWithUser)
        val confirmation = confirmOtp(NEW_LINE)
        run { graph.authRepo().signUpConfirmation(UserInfoReq(NEW_LINE, "New User", "S3cret!", confirmation)) }
        assertEquals("New User", run { graph.userRepo().getUserApi() }.name)
        assertTrue(run { graph.numbersRepo().checkPreRegistrationStatus(NEW_LINE) }.associatedWithUser)
    }

    @Test
    fun aWrongOtpIsRefused() {
        run { graph.otpRepo().requestOTP(OTPRequestReq(NEW_LINE)) }
        // Picks a code that must differ from the server's: 1111 if the server holds 0000,
        // otherwise 0000.
        val wrong = if (server.otpFor(NEW_LINE) == "0000") "1111" else "0000"
        val error = runCatching { run { graph.otpRepo().confirmationOTP(OTPConfirmReq(NEW_LINE, wrong)) } }
        // This refusal surfaces as a raw HttpException with status 400, not as an APIException.
        assertEquals(400, (error.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun resetPasswordSignsInWithTheNewPassword() {
        val confirmation = confirmOtp(PREPAID)
        run { graph.authRepo().resetPWD(ResetPwdRequest(PREPAID, "N3wPass!", confirmation)) }
        // A non-empty token right after resetPWD shows that the reset also signs in. The old
        // password then fails and the new one succeeds.
        assertTrue(storedAccessToken().isNotEmpty())
        assertTrue(signInStates(PREPAID_PASSWORD).single() is UiModelState.Error)
        assertEquals(listOf(UiModelState.Success(Unit)), signInStates("N3wPass!"))
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedBeforeTheCall() {
        // A TTL of 0 makes the token from signIn expire at once. Restoring 900 seconds keeps the
        // refreshed token valid for the rest of the test.
        server.setAccessTokenTtlSeconds(0)
        signIn()
        val expired = storedAccessToken()
        server.setAccessTokenTtlSeconds(900)
        assertEquals(PREPAID, run { graph.userRepo().getUserApi() }.msisdn)
        // A changed stored token shows the refresh ran, while the call still returned PREPAID's
        // profile.
        assertNotEquals(expired, storedAccessToken())
    }
}
