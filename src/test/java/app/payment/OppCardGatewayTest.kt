/*
 * Drives OppCardGateway's card recharge, default-card and delete flows against a real
 * BackendServer and OppPaymentProvider, without the app's graph. setUp logs in over raw OkHttp to
 * get a bearer token, then builds a Retrofit client that adds the token to every call. It then
 * initialises the gateway with a Robolectric FragmentActivity and its lifecycle scope. Each
 * recharge reports through a callback into states. rechargeAndWait waits for a checkout id, lets
 * the test act on the server for that checkout, then pumps the main looper until a state arrives.
 * OppPaymentProvider.approvedForTests decides whether the SDK approves; tearDown resets it because
 * it is a static flag that outlives each test.
 */
package app.payment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import backendstub.BackendServer
import com.squareup.moshi.Moshi
import com.zentero.mobile.connect.provider.OppPaymentProvider
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.ConnectException
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.valnovik.app.extra.gateway.models.PaymentFail
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Card recharge through the app's gateway against the backend stand-in and the payment SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class OppCardGatewayTest {
    private lateinit var server: BackendServer
    private lateinit var gateway: OppCardGateway
    private val states = mutableListOf<PaymentState>()
    private lateinit var token: String

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        // Logs in directly over HTTP with the seeded prepaid number and password; the token is
        // read from data.access_token in the reply.
        val login = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/user/login")
            .post("""{"msisdn":"7700000001","password":"Passw0rd!"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()) }
        token = login.getJSONObject("data").getString("access_token")
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
        // Gateway work runs on Dispatchers.IO threads, so the helpers below poll with wall-clock
        // deadlines and sleeps.
        gateway = OppCardGateway(GatewayApiService(retrofit), Dispatchers.IO)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // init binds the gateway to this activity and its scope, and it must run before any
        // recharge or card call.
        gateway.init(activity, activity.lifecycleScope, "paymentrecharge")
    }

    @After
    fun tearDown() {
        OppPaymentProvider.approvedForTests = false
        server.stop()
    }

    private fun rechargeAndWait(saveCard: Boolean = false, beforeSubmit: (String) -> Unit = {}): PaymentState {
        states.clear()
        // Clearing checkoutId lets the first wait see when this recharge has obtained its own
        // checkout.
        gateway.checkoutId = ""
        gateway.recharge("5000", null, "4111111111111111", "TEST HOLDER", "12", "30", "123", { states.add(it) }, saveCard)
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for a checkout id, or for a state that arrived before any checkout,
        // such as an early failure.
        while (gateway.checkoutId.isEmpty() && states.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // beforeSubmit runs only once a checkout exists, so a test can mark that checkout paid or
        // stop the server before the gateway checks its status.
        if (gateway.checkoutId.isNotEmpty()) beforeSubmit(gateway.checkoutId)
        while (states.isEmpty() && System.currentTimeMillis() < deadline) {
            // Idling the main looper lets callbacks posted to it run; both loops share the same 10
            // s deadline.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // singleOrNull gives null when no state or more than one state arrived, and the error then
        // names the checkout id.
        return states.singleOrNull() ?: error("no state; checkout ${gateway.checkoutId}")
    }

    @Test
    fun cardPaymentIsDeclinedByTheBillingStandIn() {
        val state = rechargeAndWait()
        assertTrue(state is PaymentState.Error)
        // With approvedForTests false the provider declines, and the Error carries a PaymentFail
        // holding that message.
        assertEquals("Transaction declined", ((state as PaymentState.Error).exception as PaymentFail).error)
    }

    @Test
    fun paymentTheServerReportsPaidEndsSaved() {
        OppPaymentProvider.approvedForTests = true
        assertEquals(PaymentState.Saved, rechargeAndWait { server.markCheckoutPaid(it) })
    }

    @Test
    fun aStatusRefreshThatCannotReachTheServerEndsInAnError() {
        OppPaymentProvider.approvedForTests = true
        // Stopping the server once the checkout exists makes the status refresh fail, and its
        // ConnectException becomes the Error's exception.
        val state = rechargeAndWait { server.stop() } as PaymentState.Error
        assertTrue(state.exception is ConnectException)
    }

    private fun awaitState(call: ((PaymentState) -> Unit) -> Unit): PaymentState {
        val done = mutableListOf<PaymentState>()
        call { done.add(it) }
        val deadline = System.currentTimeMillis() + 10_000
        while (done.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // single throws if the 10 s passed with no state or if more than one state arrived.
        return done.single()
    }

    private fun savedCards() = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v2/user/profile")
        .header("Authorization", "Bearer $token").build()).execute()
        .use { JSONObject(it.body!!.string()).getJSONObject("data").getJSONArray("credit_cards") }

    @Test
    fun savedCardIsMadeDefaultThenDeleted() {
        OppPaymentProvider.approvedForTests = true
        // Two approved and paid recharges with saveCard set leave two cards in the profile; the
        // card at index 1 is taken as the second one.
        repeat(2) { assertEquals(PaymentState.Saved, rechargeAndWait(saveCard = true) { server.markCheckoutPaid(it) }) }
        val second = savedCards().getJSONObject(1).getString("card_registration_token")
        assertEquals(PaymentState.Saved, awaitState { gateway.setDefault(second, it) })
        assertTrue(savedCards().getJSONObject(1).getBoolean("is_default"))
        assertEquals(PaymentState.Saved, awaitState { gateway.deleteCard(second, it) })
        assertEquals(1, savedCards().length())
        // Once the default card is deleted, the card that remains is the default again.
        assertTrue(savedCards().getJSONObject(0).getBoolean("is_default"))
        // Deleting a token that no longer exists ends in Error, not Saved.
        assertTrue(awaitState { gateway.deleteCard(second, it) } is PaymentState.Error)
    }

    @Test
    fun approvedPaymentTheServerHoldsUnpaidFails() {
        OppPaymentProvider.approvedForTests = true
        val state = rechargeAndWait() as PaymentState.Error
        // The SDK approves, but the server never marks the checkout paid, so the gateway fails
        // with the server's not-paid message.
        assertEquals("Transaction declined: not paid", (state.exception as PaymentFail).error)
    }
}
