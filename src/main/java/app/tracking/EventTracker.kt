/*
 * Sends analytics events on a background coroutine to two injected EventHelper instances, one
 * qualified as Firebase and one as Adjust. trackEvent sends only the shared parameters, while
 * logEvent merges those shared parameters into a caller-supplied map and can take a revenue path.
 * Screen views go only to the Firebase helper. The shared parameters are read from
 * UserSessionRepository on every call, and each event gets its own TrackingLogger.
 */
package app.tracking

import android.content.Context
import android.content.pm.PackageManager
import app.analytics.AnalyticsEvent
import app.maintenance.UserSessionRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.valnovik.app.extra.tracking.AdjustHelper
import org.valnovik.app.extra.tracking.FirebaseHelper
import org.valnovik.app.extra.tracking.type.EventHelper
import org.valnovik.app.extra.utils.logs.LogsHelper

class EventTracker
@Inject
constructor(
    @ApplicationContext val context: Context,
    @FirebaseHelper firebaseEventHelper: EventHelper,
    @AdjustHelper adjustHelper: EventHelper,
    private val logsHelper: LogsHelper,
    private val clientUtils: UserSessionRepository
) {

    private val firebaseHelper: EventHelper = firebaseEventHelper
    private val adjustHelper: EventHelper = adjustHelper
    // Uses the IO dispatcher with a SupervisorJob, so one failed launch does not cancel later
    // ones; calls return before anything is sent, and separate launches are not ordered relative
    // to each other.
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Returns an empty string on NameNotFoundException; a null versionName later becomes the text
    // "null" through toString().
    private fun appVersionName(): String? =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.tag("App Version").debug("Could not get AppVersionName: $e")
            ""
        }

    fun trackEvent(event: AnalyticsEvent) {
        scope.launch {
            // Exceptions from building the parameters or from either helper are caught and
            // dropped, so callers never see them.
            try {
                val commonParams = buildCommonParams()

                val logger = TrackingLogger(event, logsHelper)

                // SCREEN_VIEW goes only to Firebase; any other event goes to both helpers,
                // Firebase first.
                when (event) {
                    AnalyticsEvent.SCREEN_VIEW -> {
                        firebaseHelper.screenAppeared(commonParams, logger)
                    }
                    else -> {
                        firebaseHelper.logCustomEvent(event, commonParams, logger)
                        adjustHelper.logCustomEvent(event, commonParams, logger)
                    }
                }
            } catch (exception: Exception) {}
        }
    }



    fun logEvent(
        event: AnalyticsEvent?,
        params: MutableMap<String, String>,
        isRevenue: Boolean = false,
        revenue: Double? = null
    ) {
        // Null events and empty maps are ignored before anything launches, so an empty map sends
        // nothing even for a revenue event.
        if (event == null || params.isEmpty()) return

        scope.launch {
            try {
                val logger = TrackingLogger(event, logsHelper)

                // Screen views send the caller's map without the shared parameters.
                if (event == AnalyticsEvent.SCREEN_VIEW) {
                    firebaseHelper.screenAppeared(params, logger)
                    return@launch
                }

                // Mutates the caller's map; a shared key such as app_fix_version overwrites a
                // caller value with the same name.
                params.putAll(buildCommonParams())

                // Both the flag and an amount are needed: isRevenue=true with revenue=null falls
                // back to a custom event.
                if (isRevenue && revenue != null) {
                    firebaseHelper.logRevenueEvent(event, params, revenue, logger)
                    adjustHelper.logRevenueEvent(event, params, revenue, logger)
                } else {
                    firebaseHelper.logCustomEvent(event, params, logger)
                    adjustHelper.logCustomEvent(event, params, logger)
                }

            } catch (exception: Exception) {
            }
        }
    }


    // Only the app version is sent when logged out or when reading the user data fails.
    private suspend fun buildCommonParams(): MutableMap<String, String> =
        try {
            if (clientUtils.isLoggedIn()) {
                // A fresh map is built on each call, so mutating it in logEvent does not carry
                // over to other events.
                mutableMapOf(
                    "msisdn_id" to clientUtils.fetchUserId(),
                    "customer_billing_type" to clientUtils.fetchBillingType(),
                    "customer_type" to clientUtils.fetchCustomerType(),
                    "current_balance" to clientUtils.fetchBalance(),
                    "current_bill" to clientUtils.fetchBillTotal(),
                    "app_fix_version" to appVersionName().toString()
                )
            } else {
                mutableMapOf("app_fix_version" to appVersionName().toString())
            }
        } catch (exception: Exception) {
            mutableMapOf("app_fix_version" to appVersionName().toString())
        }
}
