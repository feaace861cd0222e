/*
 * Base class for Robolectric tests that run the app's data layer against a real BackendServer.
 * Before each test it installs the device key store, clears fingerprint enrolment, starts the
 * server with port argument 0 and builds a BackendGraph over it. After each test it closes the
 * graph's database, stops the server and removes the key store. Subclasses call repositories
 * through run, which blocks on a suspend block, and reuse the sign-in, token and OTP helpers and
 * the seeded numbers.
 */
package app.data

import android.hardware.biometrics.BiometricManager
import backendstub.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.valnovik.app.ui.login.DeviceKeyStore
import org.valnovik.app.data.network.models.auth.SignInReq
import org.valnovik.app.data.network.models.otp.OTPConfirmReq
import org.valnovik.app.data.network.models.otp.OTPRequestReq

/** Each test gets a fresh backend stand-in and a fresh graph over it. */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    lateinit var server: BackendServer
    lateinit var graph: BackendGraph

    @Before
    fun startBackend() {
        // The device has its key store, and no fingerprint until a test enrolls one.
        DeviceKeyStore.install()
        fingerprint(enrolled = false)
        server = BackendServer.start(0)
        graph = BackendGraph(RuntimeEnvironment.getApplication(), server)
    }

    @After
    fun stopBackend() {
        graph.db.close()
        // The stop is wrapped in runCatching so that a failing stop still lets the key store be
        // uninstalled.
        runCatching { server.stop() }
        DeviceKeyStore.uninstall()
    }

    /**
     * Sets whether the Robolectric shadow of BiometricManager reports that authentication is
     * possible, which is how a test enrols or removes a fingerprint.
     */
    fun fingerprint(enrolled: Boolean) =
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(enrolled)

    fun <T> run(block: suspend () -> T): T = runBlocking { block() }

    fun signIn(msisdn: String = PREPAID, password: String = PREPAID_PASSWORD) =
        run { graph.authRepo().signIn(SignInReq(msisdn, password, true)) }

    /**
     * Reads the access token that sign-in persisted, taking the current value of the user store's
     * data flow.
     */
    fun storedAccessToken() = run { graph.userStore.data.first().accessToken }

    /** The confirmation id of an OTP requested and confirmed for the number. */
    fun confirmOtp(msisdn: String): String = run {
        val otp = graph.otpRepo()
        otp.requestOTP(OTPRequestReq(msisdn))
        // The code sent for confirmation is read back from the server with otpFor, so it matches
        // the OTP just issued for that number.
        otp.confirmationOTP(OTPConfirmReq(msisdn, server.otpFor(msisdn))).otpConfirmationId
    }

    /**
     * Credentials and numbers the server's seed is expected to know; NEW_LINE is the number the
     * sign-up test registers.
     */
    companion object {
        const val PREPAID = "7700000001"
        const val PREPAID_PASSWORD = "Passw0rd!"
        const val POSTPAID = "7700000002"
        const val NEW_LINE = "7700000003"
    }
}
