/*
 * Applies the app's chosen language to the activity context before it attaches, and holds Compose
 * state flags that subclasses set and then render through commonDialogs. Connectivity is tracked
 * only while the activity is resumed: onResume registers a network request with a callback and
 * sets the first offline value from the active network, and onPause unregisters that callback. The
 * callback and that first check both write through setOffline, so the no-internet dialog shows
 * whichever value was written last.
 */
package app.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.appinfo.AppInfo
import app.ui.theme.GalleonError
import app.ui.theme.GalleonLoading
import app.ui.theme.NoInternetDialog
import app.ui.theme.NotEligible
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseContextWrapper
import java.util.Locale

abstract class BaseComposeActivity : ComponentActivity() {

    val showProgress: MutableState<Boolean> = mutableStateOf(false)
    val showAlert: MutableState<Boolean> = mutableStateOf(false)
    val error: MutableState<Exception?> = mutableStateOf(null)
    val offline: MutableState<Boolean> = mutableStateOf(false)

    /**
     * When a network matching the onResume request becomes available, offline is cleared; when one
     * is lost, offline is set.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            setOffline(false)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            setOffline(true)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The stored language id drives the default Locale, the configuration's locale and layout
        // direction, and Lokalise, so text and right-to-left layout agree.
        val lang = AppInfo(newBase).getCurrentLanguage()
        val language = lang.id
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = newBase.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        Lokalise.setLocale(language)
        // From API 24 a new context is built from the changed configuration; older versions push
        // it into the existing resources and keep newBase.
        val context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) newBase.createConfigurationContext(
            configuration
        ) else {
            resources.updateConfiguration(
                configuration,
                resources.displayMetrics
            )
            newBase
        }
        super.attachBaseContext(
            LokaliseContextWrapper.wrap(context)
        )
    }

    @Composable
    fun commonDialogs() {
        if (showProgress.value) GalleonLoading()

        if (showAlert.value) NotEligible()

        // Dismissing the error dialog clears the state, which removes the dialog on the next
        // recomposition.
        error.value?.let { GalleonError(it) { error.value = null } }

        if (offline.value) {

            NoInternetDialog()
        }


    }

    fun setOffline(offline: Boolean) {
        this.offline.value = offline
    }

    override fun onPause() {
        super.onPause()
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Unregistering here pairs with requestNetwork in onResume, so the callback is registered
        // only while the activity is resumed.
        cm.unregisterNetworkCallback(networkCallback)
    }

    override fun onResume() {
        super.onResume()
        val builder = NetworkRequest.Builder().apply {
            // The request needs the internet capability and accepts either Wi-Fi or cellular
            // transport.
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        }
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val nwRequest = builder.build()
        cm.requestNetwork(nwRequest, networkCallback)

        // Set the initial offline state from the currently active network.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // This check looks only at transport, not at internet capability: an active Wi-Fi network
        // without internet counts as online, while an Ethernet-only network counts as offline.
        if (activeNetwork == null) {
            setOffline(true)
        } else {
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (capabilities == null) {
                setOffline(true)
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                setOffline(false)
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                setOffline(false)
            } else {
                setOffline(true)
            }
        }
    }
}
