/*
 * Turns deeplink data from a parameter map, a dest/type pair, a push notification payload or
 * activity intent extras into a Destination and an Intent. Each entry point first stores its map
 * in deeplinkParams, then logs it through handleParams, and only then reads destination, because
 * destination and param are computed from whatever map is stored. consumeData returns param and
 * clears the stored map. buildIntent sends dashboard destinations to the dashboard only for a
 * logged-in user, and sends everything else to the splash screen.
 */
package app.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.analytics.AnalyticsEvent
import app.maintenance.UserSessionRepository
import app.tracking.EventTracker
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.splash.SplashActivity

class DeeplinkHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clientUtils: UserSessionRepository,
    private val trackingManager: EventTracker
) : DeeplinkGateway {

    /**
     * Holds the last link's parameters. A null value makes destination resolve to SPLASH_SCREEN
     * and makes param return an empty string.
     */
    private var deeplinkParams: Map<String, String>? = null

    /**
     * Parameters are stored before showScreen so destination resolves from this link.
     */
    override fun navigate(data: Map<String, String>) {
        deeplinkParams = data
        // handleParams gets a copy because it removes the pin key, so the stored map keeps the pin
        // for param.
        handleParams(data.toMutableMap())
        showScreen(destination)
    }

    override fun clearData() {
        deeplinkParams = null
    }

    override val destination: Destination get() {
        // An empty "dest" does not fall back to "destination", because the elvis operator only
        // skips null. For example, {dest=settings} gives SETTINGS, while {dest=foo} gives
        // SPLASH_SCREEN.
        val destKey = deeplinkParams?.get("dest") ?: deeplinkParams?.get("destination")
        if (destKey.isNullOrEmpty())
            return Destination.SPLASH_SCREEN
        return Destination.values().find { it.dest == destKey } ?: Destination.SPLASH_SCREEN
    }

    override val param: String get() {
        // Selects the key the destination's screen expects. Destinations not listed here return an
        // empty string without reading the map.
        val key = when (destination) {
            Destination.MANAGE_SUBS,
            Destination.KYO_OFFERS,
            Destination.PRIMARY_OFFERS -> ParamKey.OFFER_ID
            Destination.SUB_ACCOUNTS -> ParamKey.TYPE
            Destination.SEND_VOUCHER,
            Destination.USE_VOUCHER -> ParamKey.PIN
            Destination.REGISTER -> ParamKey.USER_ID
            Destination.SETTINGS -> ParamKey.ACTION
            else -> return ""
        }
        // Falls back to the generic "param" key. For example, {dest=send_voucher, param=123} with
        // no pin returns "123".
        return deeplinkParams?.get(key.param) ?: deeplinkParams?.get(ParamKey.PARAM.param).orEmpty()
    }

    override fun consumeData(): String {
        // Reads param before clearing the map, because param is computed from the stored map and
        // would return "" afterwards.
        val value = param
        deeplinkParams = null
        return value
    }

    override fun showScreen(navigationDestination: Destination) {
        context.startActivity(buildIntent(navigationDestination))
    }

    override fun showScreen(dest: String?, type: String?) {
        // A null or empty dest returns without storing anything or navigating.
        if (dest.isNullOrEmpty()) return
        // type goes under the generic "param" key, which param falls back to.
        val params = mapOf("dest" to dest, ParamKey.PARAM.param to type.orEmpty())
        deeplinkParams = params
        handleParams(params.toMutableMap())
        showScreen(destination)
    }

    override fun parseNotification(remoteMessage: RemoteMessage): Intent {
        return try {
            val params = remoteMessage.data
            deeplinkParams = params
            handleParams(params?.toMutableMap() ?: mutableMapOf())
            buildIntent(destination)
        } catch (e: Exception) {
            buildIntent(Destination.SPLASH_SCREEN)
        }
    }

    override fun parseIntent(activity: Activity): Map<String, String> {
        // Only query parameters with non-null values are copied. Unlike the other entry points,
        // nothing is stored or logged here.
        val uri = activity.intent?.data ?: return emptyMap()
        val params = hashMapOf<String, String>()
        uri.queryParameterNames.forEach { key ->
            uri.getQueryParameter(key)?.let {
                params[key] = it
            }
        }
        return params
    }

    override fun getURI(activity: Activity): Uri? = activity.intent?.data

    override fun parseExtra(activity: Activity) {
        try {
            val params = mutableMapOf<String, String>()
            val extras = activity.intent.extras
            if (extras != null) {
                extras.keySet().forEach {
                    // "dest" is always kept, and any other key is kept only if it matches a
                    // ParamKey other than "none". For example, {dest, pin, destination, foo}
                    // becomes {dest, pin}.
                    if (it != "dest") {
                        val key = if (it.isNullOrEmpty())
                            ParamKey.NONE
                        else
                            ParamKey.values().find { key -> key.param == it } ?: ParamKey.NONE
                        if (key == ParamKey.NONE)
                            return@forEach
                    }
                    // A non-String extra throws here and the catch abandons the whole parse, so no
                    // parameters are stored.
                    params[it] = extras.get(it) as String
                }
                deeplinkParams = params
                handleParams(params.toMutableMap())
            }
        } catch (ignored: Exception) {
            // extras that cannot be read are ignored
        }
    }

    private fun buildIntent(navigationDestination: Destination): Intent {
        // Only these five destinations can open the dashboard. SEND_VOUCHER, PRIMARY_OFFERS and
        // every other destination start at the splash screen.
        val intent = when (navigationDestination) {
            Destination.USE_VOUCHER,
            Destination.KYO_OFFERS,
            Destination.MANAGE_SUBS,
            Destination.SETTINGS,
            Destination.SUB_ACCOUNTS -> {
                val dashboardIntent = DashboardActivity.IntentFactory.createIntent(context, false)
                val onboardingDone = clientUtils.isLoggedIn()
                // Dashboard screens need a logged-in user, otherwise start from the splash screen
                if (!onboardingDone) Intent(context, SplashActivity::class.java) else dashboardIntent
            }
            else -> Intent(context, SplashActivity::class.java)
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // NEW_TASK is required because the activity is started from the application context, and
        // with CLEAR_TASK it replaces the existing task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    private fun handleParams(params: MutableMap<String, String>) {
        // With no parameters, the event is tracked without properties. Otherwise the pin is
        // removed from this copy before the parameters are logged.
        if (params.isEmpty()) trackingManager.trackEvent(AnalyticsEvent.OPEN_DEEP_LINK)
        else {
            params.remove(ParamKey.PIN.param)
            trackingManager.logEvent(AnalyticsEvent.OPEN_DEEP_LINK, params.toMutableMap())
        }
    }

}
