/*
 * Checks data rules that need no screen. The app's Moshi must read JSON field names such as
 * refresh_token into the models and write server dates as ISO text. After sign-in, the session
 * file on disk must not contain the access token as plain bytes, and the cached server time must
 * stay within a minute of the device clock.
 */
package app.data

import app.network2.UserFileProvider
import app.time.toServerTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.valnovik.app.domain.models.auth.LoginSession
import org.valnovik.app.domain.models.balance.BalanceDetails
import org.valnovik.app.domain.models.credit.ElectronicBillItems

class DataRulesTest : BackendTest() {
    @Test
    fun modelsReadTheirJsonNamesAndServerDatesThroughTheAppsMoshi() {
        val session = graph.moshi.adapter(LoginSession::class.java).fromJson("""{"refresh_token":"r","access_token":"a"}""")
        assertEquals(LoginSession("r", "a"), session)
        val details = BalanceDetails(5, "2026-12-17T02:03:28Z".toServerTime())
        val json = graph.moshi.adapter(BalanceDetails::class.java).toJson(details)
        // An exact string match, so it depends on the adapter writing expiry before value.
        assertEquals("""{"expiry":"2026-12-17T02:03:28Z","value":5}""", json)
        assertEquals(details, graph.moshi.adapter(BalanceDetails::class.java).fromJson(json))
        val bill = graph.moshi.adapter(ElectronicBillItems::class.java)
            .fromJson("""{"eligible":true,"items":[{"start_time":"2026-12-01 10:00:00","charge_amount":"250"}]}""")
        assertEquals("250", bill!!.items!!.single().chargeAmount)
        // toServerTime gives null for text that is not a date instead of throwing.
        assertNull("not a date".toServerTime())
    }

    @Test
    fun theSessionIsStoredEncryptedAndTheServerTimeIsKept() {
        signIn()
        run { graph.userRepo().getUserApi() }
        val token = storedAccessToken()
        // ISO_8859_1 maps each byte to one char, so any encrypted bytes become a string with no
        // decoding errors, and the token text can be searched in it.
        val stored = String(UserFileProvider(graph.context).invoke().readBytes(), Charsets.ISO_8859_1)
        assertTrue(stored.isNotEmpty())
        assertFalse(stored.contains(token))
        // lastUpdated comes from the getUserApi call above; it must be no later than now and at
        // most 60 000 ms earlier.
        val skew = System.currentTimeMillis() - graph.memCache.lastUpdated!!.time
        assertTrue(skew in 0..60_000)
        assertEquals(PREPAID, graph.clientUtils().getMsisdn())
    }
}
