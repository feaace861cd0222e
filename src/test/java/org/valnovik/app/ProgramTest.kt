package org.valnovik.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.data.BackendTest
import com.google.firebase.provider.FirebaseInitProvider
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.time.Duration
import mobi.foo.zain.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.valnovik.app.ui.LandingPageActivity
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.login.LoginActivity
import org.valnovik.app.ui.splash.SplashActivity
import remoteconfig.RemoteConfigKey

/** Runs the program's own screens, joined by its Hilt graph, against the backend stand-in. */
abstract class ProgramTest : BackendTest() {
    /**
     * What the system does before the application starts: the manifest's Firebase and ML Kit providers run.
     * ML Kit's context, like a process's, outlives one test here, so its provider runs once.
     */
    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "mobi.foo.zain.firebaseinitprovider")
        if (runCatching { MlKitContext.getInstance() }.isFailure) Robolectric.setupContentProvider(MlKitInitProvider::class.java, "mobi.foo.zain.mlkitinitprovider")
    }

    /** Answers still in flight land in this test, not in the next one's start, which would run them before its app exists. */
    @After
    fun letAnswersLand() = repeat(3) { Thread.sleep(100); idle(1) }

    fun idle(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper until the condition holds, letting network threads answer. */
    fun waitFor(condition: () -> Boolean) {
        repeat(100) { if (!condition()) { Thread.sleep(50); idle(1) } }
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The visible text view showing exactly that text. */
    fun withText(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the nearest clickable ancestor of the text once it shows. */
    fun tap(root: View, text: String) {
        waitFor { withText(root, text) != null }
        var view = withText(root, text) ?: error("no \"$text\" in ${texts(root)}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick(); idle()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also {
            idle()
            println("screen ${type.simpleName}: ${texts(it)}")
        }

    /**
     * The next screen of that type the program started. The started list is the application's, not one
     * activity's: screens an earlier one started on its own (the dashboard's what's-new pages) are passed over.
     */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        waitFor {
            while (intent == null) {
                val started = shadowOf(from).nextStartedActivity ?: break
                if (started.component?.className == type.name) intent = started
            }
            intent != null
        }
        assertEquals(type.name, intent?.component?.className)
        return launch(type, intent)
    }

    /** Signs in as a user does: landing page, log-in form; returns the dashboard it reaches. */
    fun signInThroughTheApp(msisdn: String = PREPAID, password: String = PREPAID_PASSWORD): DashboardActivity {
        val landing = launch(LandingPageActivity::class.java)
        landing.findViewById<View>(R.id.action_login).performClick()
        val login = next(landing, LoginActivity::class.java)
        login.findViewById<EditText>(R.id.input_phone).setText(msisdn)
        login.findViewById<EditText>(R.id.input_pwd).setText(password)
        login.findViewById<View>(R.id.action_login).performClick()
        return next(login, DashboardActivity::class.java)
    }

    /**
     * Starts the launcher as the system does. Robolectric's clock stands still while the stand-in answers the
     * config request the splash sends, as the fade-in's 800 ms give a device time to, so the fade-in ends after it.
     */
    fun startSplash(intent: Intent? = null): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        repeat(200) { if (splash.configurationManager.getStr(RemoteConfigKey.FORCE_UPDATE_VERSION.id, "").isEmpty()) Thread.sleep(50) }
        idle()
        println("screen SplashActivity: ${texts(splash)}")
        return splash
    }

    /** Signs in, then starts the program again from the launcher, which refreshes the remote config. */
    fun startSignedIn(msisdn: String = PREPAID, password: String = PREPAID_PASSWORD): DashboardActivity {
        signInThroughTheApp(msisdn, password)
        return next(startSplash(), DashboardActivity::class.java)
    }
}
