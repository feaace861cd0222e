/*
 * Shows the splash screen and, when its animation ends, compares the installed app version with a
 * remotely configured minimum, then opens either the force-update screen or the regular next-step
 * navigation before finishing. Creation requests the push token, sets the app language as an
 * analytics user property and connects to the install referrer service, passing this activity to
 * each listener. First-install handling records a flag and the referral code in preferences and
 * hands the code to the view model.
 */
package org.valnovik.app.ui.splash

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import app.appinfo.AppInfo
import app.appinfo.Version
import app.cache.SessionCache
import app.analytics.AnalyticsEvent
import app.tracking.EventTracker
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.selroza.configurationmanagersdk.loadStrOrDefault
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import org.valnovik.app.databinding.ActivitySplashBinding
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import splash.BaseActivity
import org.valnovik.app.ui.force_update.ForceUpdateActivity
import prefs.PreferenceHelper
import remoteconfig.RemoteConfigKey
import javax.inject.Inject
import mobi.foo.zain.R
import splash.ConfigLogger
import splash.SplashNavigationAction
import splash.SplashTokenListener
import splash.InstallReferrerListener

@AndroidEntryPoint
class SplashActivity : BaseActivity() {
    companion object {
        /**
         * Static so callers holding only the activity can log the launch; the flag is sent as the
         * text "true" or "false".
         */
        fun trackAppLaunch(activity: SplashActivity, isLoggedIn: Boolean){
            val params = mutableMapOf(
                "logged_in" to isLoggedIn.toString()
            )
            activity.trackingManager.logEvent(AnalyticsEvent.APP_LAUNCH, params)
        }
    }

    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    @Inject
    lateinit var appSettingsRepository: SessionCache

    override fun getViewModel(): SplashViewModel {
        return viewModel
    }

    /**
     * Built on first access, which is normally in onCreate; onDestroy closes the same instance.
     */
    val installReferrerClient: InstallReferrerClient by lazy {
        InstallReferrerClient.newBuilder(this).build()
    }

    /**
     * Renames the generated getter so it does not clash on the JVM with the getViewModel()
     * override above.
     */
    @get:JvmName("viewModelByDelegate")
    val viewModel: SplashViewModel by viewModels()

    override fun getVersionName(): String {
        return versionName
    }

    private var versionName = "0.0.0"

    override fun onPreloadComplete() {}

    override fun onDataLoaded() {}


    /**
     * Refreshes remote config and reads deeplink extras before attaching the animation, so every
     * navigation decision waits for onAnimationEnd.
     */
    override fun startSplashAnimation() {
        viewModel.configurationManager.refreshConfig(ConfigLogger)
        deeplinkGateway.parseExtra(this)
        val fadein = AnimationUtils.loadAnimation(this, R.anim.splash_animation)
        val btnSplash = binding as ActivitySplashBinding
        fadein.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                val navigateNext = SplashNavigationAction(this@SplashActivity)
                val minAppVersion = configurationManager.loadStrOrDefault(
                    RemoteConfigKey.FORCE_UPDATE_VERSION.id
                );
                // An update is forced when the installed version is below the configured minimum
                val isUpdateRequired = if (!minAppVersion.isNullOrEmpty()){
                   // A minimum that fails to parse disables forcing rather than blocking the user.
                   val minimumVersion = parseVersion(minAppVersion)
                   if (minimumVersion != null) {
                       // If the package lookup fails, the error is logged and the empty text falls
                       // back to a default Version().
                       val installedVersionName = try {
                           packageManager.getPackageInfo(packageName, 0).versionName
                       } catch (e: PackageManager.NameNotFoundException) {
                           Logger.tag("App Version")
                           Logger.error("Could not get AppVersionName: $e")
                           ""
                       }.toString()
                       // A null versionName becomes the text "null" after toString, which fails
                       // the pattern, so it also falls back to Version().
                       val installedVersion = if (installedVersionName.isNotEmpty()) {
                           parseVersion(installedVersionName) ?: Version()
                       } else {
                           Version()
                       }

                       // Compares major, then minor, then patch, ignoring any suffix; installed
                       // 2.3.9 against minimum 2.4.0 is forced (minor 3 < 4), while 2.4.0 against
                       // 2.4.0 is not.
                       installedVersion.major < minimumVersion.major ||
                           installedVersion.major == minimumVersion.major && installedVersion.minor < minimumVersion.minor ||
                           installedVersion.major == minimumVersion.major && installedVersion.minor == minimumVersion.minor &&
                           installedVersion.patch < minimumVersion.patch
                   } else {
                       false
                   }
                } else {
                    false
                }

                if (isUpdateRequired) {
                    startActivity(
                        android.content.Intent(this@SplashActivity, ForceUpdateActivity::class.java)
                    )
                } else {
                    navigateNext.invoke()
                }
                // Runs after either branch, so the splash screen never stays in the back stack.
                finish()
            }
        })
        btnSplash.includeWel.container.setAnimation(fadein)
    }

    // Returns null (and logs) when the text is not in major.minor[.patch][separator suffix] form
    private fun parseVersion(version: String): Version? {
        val matcher = Version.VERSION_PATTERN.matcher(version)
        if (!matcher.matches()) {
            Logger.error(
                "<%s>does not match format%s", version,
                "(\\d+)\\.(\\d+)(?:\\.)?(\\d*)([.\\-_+])?([0-9A-Za-z-.]*)?"
            )
            return null
        }
        val majorMatch = matcher.group(1)
        // An empty or absent group counts as 0, so text without a patch part yields patch 0.
        val major = if (!majorMatch.isNullOrEmpty()) majorMatch.toInt() else 0
        val minorMatch = matcher.group(2)
        val minor = if (!minorMatch.isNullOrEmpty()) minorMatch.toInt() else 0
        val patchMatch = matcher.group(3)
        val patch = if (!patchMatch.isNullOrEmpty()) patchMatch.toInt() else 0
        val separator = matcher.group(4)
        val suffix = matcher.group(5)
        return Version().apply {
            // An empty suffix is stored as null, so "no suffix" has a single representation.
            setVersion(separator, major, if ("" == suffix) null else suffix, minor, patch)
        }
    }

    /**
     * Runs its body only once: NEW_INSTALL defaults to true and is set to false on the first call,
     * and later calls do nothing; a null code is still stored and still clears the flag.
     */
    fun handleNewInstall(referralCode: String?) {
        // Check if it's a new install
        val preferences = PreferenceHelper.getPreferences(this)
        val newInstall = preferences.getBoolean("NEW_INSTALL", true)

        if (newInstall) {
            Logger.tag("!!!")
            Logger.info("NEW INSTALL")
            PreferenceHelper.putValue(
                PreferenceHelper.getPreferences(this),
                "NEW_INSTALL",
                false
            )

            PreferenceHelper.putValue(
                PreferenceHelper.getPreferences(this),
                "REFERRAL_ID",
                referralCode
            )
            viewModel.newInstall(referralCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = window.attributes
        // ORing keeps the window's existing flags while adding full-screen layout.
        params.flags = params.flags or (
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )

        // Assigning the attributes back is what makes the window apply the changed flags.
        window.attributes = params
        FirebaseMessaging.getInstance().token.addOnCompleteListener(SplashTokenListener(this))

        FirebaseAnalytics.getInstance(this)
            .setUserProperty(
                "app_language",
                AppInfo(this).languageCode
            )

        if (installReferrerClient != null) {
            // The connection result is delivered to InstallReferrerListener, which receives this
            // activity.
            installReferrerClient.startConnection(InstallReferrerListener(this))
        }
    }

    override fun onDestroy() {
        installReferrerClient.endConnection()
        super.onDestroy()
    }
}
