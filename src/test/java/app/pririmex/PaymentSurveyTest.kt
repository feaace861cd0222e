/*
 * Tests which payment survey PririmexFeedbackManager shows and with which properties, using a
 * ConfigManagerImpl loaded from the BackendServer. The manager is observed only through its log
 * lines under the Pririmex tag; each line names the survey shown and lists its properties. A
 * survey is shown only after feedback data has been set, and showing it clears that data, so each
 * payment gets one survey.
 */
package app.pririmex

import app.config.ConfigManagerImpl
import app.data.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.valnovik.app.extra.pririmex.FeedBackData
import org.valnovik.app.extra.pririmex.FeedbackManager.FeedbackType
import org.valnovik.app.extra.pririmex.PririmexFeedbackManager

class PaymentSurveyTest : BackendTest() {
    private fun manager(): PririmexFeedbackManager {
        val config = ConfigManagerImpl(server.baseUrl())
        var loaded = false
        // The loop idles the main looper so the refresh callback can run, for up to 10 s, and the
        // manager is built only after the config has loaded.
        config.refreshConfig { loaded = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (!loaded && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        return PririmexFeedbackManager(graph.context, config)
    }

    private fun shown() = ShadowLog.getLogsForTag("Pririmex").map { it.msg }

    @Test
    fun aCardTopUpShowsItsSurveyOnceWithThePaymentProperties() {
        val feedback = manager()
        feedback.displayPaymentFeedBack(graph.context)
        // No survey is shown while no feedback data has been set.
        assertTrue(shown().isEmpty())
        feedback.setFeedBackData(FeedBackData(FeedbackType.CARD, true, PREPAID))
        feedback.displayPaymentFeedBack(graph.context)
        val line = shown().single()
        assertTrue(line, line.startsWith("intercept SV_TOPUP_OK shown"))
        assertTrue(line, line.contains("TRANSACTION_STATUS=1") && line.contains("TOPUP_METHOD=Credit_Card") && line.contains("CUSTOMER_MOBILE=$PREPAID"))
        // Showing the survey resets feedBackSet, so the third call below adds no line.
        assertFalse(feedback.feedBackSet)
        feedback.displayPaymentFeedBack(graph.context)
        assertEquals(1, shown().size)
    }

    @Test
    fun aFailedVoucherBillPaymentShowsTheBillFailureSurveyWithItsError() {
        val feedback = manager()
        // The five-argument FeedBackData adds a second flag and the error id to the three-argument
        // form used above. With these values the bill-failure survey is chosen.
        feedback.setFeedBackData(FeedBackData(FeedbackType.VOUCHER, false, false, "E42", POSTPAID))
        feedback.displayPaymentFeedBack(graph.context)
        val line = shown().single()
        assertTrue(line, line.startsWith("intercept SV_BILL_FAIL shown"))
        assertTrue(line, line.contains("PAYMENT_METHOD=Scratch_Card") && line.contains("ERROR_ID=E42") && line.contains("TRANSACTION_STATUS=0"))
    }
}
