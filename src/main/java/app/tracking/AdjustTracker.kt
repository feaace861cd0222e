/*
 * Sends analytics events to the Adjust SDK as one implementation of EventHelper. Only custom and
 * revenue events reach Adjust. Each of them sets the provider on the shared TrackingLogger, maps
 * the AnalyticsEvent to a token-bearing AdjustEvent, copies the usable params into both the event
 * and the logger, hands the event to Adjust, and then flushes the logger. Button, error and screen
 * callbacks do nothing, so they neither add params nor flush the logger.
 */
package app.tracking

import app.analytics.AnalyticsEvent
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import javax.inject.Inject
import org.valnovik.app.extra.tracking.type.EventHelper

/**
 * Has no dependencies, so the injected constructor takes no arguments.
 */
class AdjustTracker @Inject constructor(): EventHelper {
    /**
     * Adjust receives nothing for button clicks, errors or screen views. Any params passed to
     * these callbacks are dropped without being logged.
     */
    override fun buttonClicked(params: Map<String, String>, logger: TrackingLogger) {
        /* no-op */
    }

    override fun errorOccurred(params: Map<String, String>, logger: TrackingLogger) {
        /* no-op */
    }

    override fun logCustomEvent(
        trackingEvent: AnalyticsEvent,
        params: Map<String, String>,
        logger: TrackingLogger
    ) {
        // The provider is set before any params are added, so the line that flush writes is
        // prefixed with the Adjust provider type.
        logger.setProvider(TrackingProvider.ADJUST)
        // Events with no mapping return early. Their params are then never added to the logger and
        // flush is not called, so nothing is written for them.
        val event = trackingEvent.toAdjustEvent() ?: return
        addParams(params, event, logger)
        Adjust.trackEvent(event)
        logger.flush()
    }

    override fun logRevenueEvent(
        trackingEvent: AnalyticsEvent,
        params: Map<String, String>,
        revenue: Double,
        logger: TrackingLogger
    ) {
        logger.setProvider(TrackingProvider.ADJUST)
        val event = trackingEvent.toAdjustEvent() ?: return
        addParams(params, event, logger)
        // Revenue is set after the params are copied and always carries the fixed currency code
        // "IQD", whatever the value of revenue. For example, 5000.0 is tracked as 5000.0 IQD.
        event.setRevenue(revenue, "IQD")
        Adjust.trackEvent(event)
        logger.flush()
    }

    override fun screenAppeared(params: Map<String, String>, logger: TrackingLogger) {
        /* no-op */
    }

    companion object {
        // Events without an Adjust token are not sent to Adjust.
        private fun AnalyticsEvent.toAdjustEvent(): AdjustEvent? = when (this) {
            AnalyticsEvent.APP_LAUNCH -> AdjustEvent("8irz88")
            AnalyticsEvent.LOGIN_ATTEMPT -> AdjustEvent("a6gaw8")
            AnalyticsEvent.LOGIN_SUCCESS -> AdjustEvent("c4pms0")
            AnalyticsEvent.BIO_LOGIN_ATTEMPT -> AdjustEvent("5ednmi")
            AnalyticsEvent.BIO_LOGIN_SUCCESS -> AdjustEvent("6q2e59")
            AnalyticsEvent.REGISTER_ATTEMPT -> AdjustEvent("6m0z5n")
            AnalyticsEvent.REGISTER_SUCCESS -> AdjustEvent("ydjeds")
            AnalyticsEvent.GIFT_REDEEM_SUCCESS -> AdjustEvent("m0scce")
            AnalyticsEvent.RESET_PASSWORD_REQUEST -> AdjustEvent("f1z1uv")
            AnalyticsEvent.RESET_PASSWORD_CONFIRM -> AdjustEvent("98y0ke")
            AnalyticsEvent.OPEN_DEEP_LINK -> AdjustEvent("7nfvwb")
            AnalyticsEvent.OFFER_VIEW -> AdjustEvent("ectcp1")
            AnalyticsEvent.OFFER_SUBSCRIBE -> AdjustEvent("46z5pn")
            AnalyticsEvent.OFFER_UNSUBSCRIBE -> AdjustEvent("oe4hin")
            AnalyticsEvent.VOUCHER_RECHARGE_ATTEMPT -> AdjustEvent("t9j3og")
            AnalyticsEvent.VOUCHER_RECHARGE_SUCCESS -> AdjustEvent("37x7jt")
            AnalyticsEvent.VOUCHER_SEND_ATTEMPT -> AdjustEvent("1s5bch")
            AnalyticsEvent.VOUCHER_SEND_SUCCESS -> AdjustEvent("nadoaw")
            AnalyticsEvent.LIVE_CHAT_OPEN -> AdjustEvent("215i40")
            AnalyticsEvent.FEEDBACK_OPEN -> AdjustEvent("ff6sfh")
            AnalyticsEvent.FEEDBACK_SUCCESS -> AdjustEvent("cpm06j")
            AnalyticsEvent.CHANGE_LANGUAGE_OPEN -> AdjustEvent("ayvfro")
            AnalyticsEvent.CHANGE_LANGUAGE_SUCCESS -> AdjustEvent("j71xjg")
            AnalyticsEvent.DASHBOARD_OFFERS_CLICK -> AdjustEvent("rxbhmy")
            AnalyticsEvent.SUBACCOUNT_ADD_MORE -> AdjustEvent("ffvbvr")
            AnalyticsEvent.RESENT_OTP -> AdjustEvent("fui97m")
            AnalyticsEvent.GIFT_REDEEM_FAIL -> AdjustEvent("cstyo7")
            AnalyticsEvent.OFFER_SUBSCRIBE_FAIL -> AdjustEvent("dpxk5c")
            AnalyticsEvent.OFFER_UNSUBSCRIBE_FAIL -> AdjustEvent("3c0xjf")
            AnalyticsEvent.INBOX_MESSAGE_CLICK -> AdjustEvent("vfj8m6")
            AnalyticsEvent.FLEX_START_MIGRATION -> AdjustEvent("f879xy")
            AnalyticsEvent.FLEX_GO_TO_BUNDLES -> AdjustEvent("7bki2b")
            AnalyticsEvent.FLEX_SUBSCRIBE -> AdjustEvent("2hc0zu")
            AnalyticsEvent.FLEX_CONFIRM_SUBSCRIBE -> AdjustEvent("hzip92")
            AnalyticsEvent.FLEX_MIGRATION_COMPLETE -> AdjustEvent("ta6qry")
            AnalyticsEvent.FLEX_SELECT_BUNDLE_1 -> AdjustEvent("j7bvjx")
            AnalyticsEvent.FLEX_SELECT_BUNDLE_2 -> AdjustEvent("j3rs0n")
            AnalyticsEvent.FLEX_SELECT_BUNDLE_3 -> AdjustEvent("pzvabs")
            AnalyticsEvent.FLEX_SELECT_BUNDLE_4 -> AdjustEvent("z5g3pt")
            AnalyticsEvent.FLEX_SELECT_BUNDLE_5 -> AdjustEvent("9q6rw4")
            AnalyticsEvent.FLEX_SELECT_BUNDLE_6 -> AdjustEvent("cfhntk")
            else -> null
        }

        private fun addParams(
            params: Map<String, String>?,
            event: AdjustEvent,
            logger: TrackingLogger
        ) {
            // A null or empty map leaves the event without callback or partner parameters and adds
            // nothing to the logger.
            if (params.isNullOrEmpty()) return
            // Map order is kept. For example, {"screen"="home", "ref"=""} adds only screen=home,
            // because ref has an empty value. Each kept pair becomes both a callback and a partner
            // parameter and is also recorded in the logger.
            params.forEach { (key, value) ->
                if (key.isNotEmpty() && value.isNotEmpty()) {
                    event.addCallbackParameter(key, value)
                    event.addPartnerParameter(key, value)
                    logger.addParam(key, value)
                }
            }
        }
    }
}
