package org.valnovik.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.data.BackendTest
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import mobi.foo.zain.R
import org.valnovik.app.ui.LandingPageActivity
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.login.LoginActivity
import org.valnovik.app.ui.onboarding.OnboardingActivity
import org.valnovik.app.ui.splash.SplashActivity

/** The program's start: the launcher screen, then where it leads. Prints each screen's visible texts. */
class StartTest : BackendTest() {
    /** What the system does before the application starts: the manifest's Firebase provider runs. */
    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "mobi.foo.zain.firebaseinitprovider")
    }

    private fun idle(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // network calls run on their own threads: let them land before looking
        repeat(100) { if (shadowOf(from).peekNextStartedActivity() == null) { Thread.sleep(50); idle(1) } }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also {
            idle()
            println("screen ${type.simpleName}: ${texts(it.window.decorView)}")
        }
    }

    @Test
    fun aFirstRunShowsTheOnboardingThenTheLandingPage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val onboarding = next(splash, OnboardingActivity::class.java)
        onboarding.findViewById<View>(R.id.button).performClick()
        idle()
        next(splash, LandingPageActivity::class.java)
    }

    @Test
    fun aSignedInUserStartsOnTheDashboard() {
        val landing = Robolectric.buildActivity(LandingPageActivity::class.java).setup().get()
        landing.findViewById<View>(R.id.action_login).performClick()
        val login = next(landing, LoginActivity::class.java)
        login.findViewById<EditText>(R.id.input_phone).setText(PREPAID)
        login.findViewById<EditText>(R.id.input_pwd).setText(PREPAID_PASSWORD)
        login.findViewById<View>(R.id.action_login).performClick()
        next(login, DashboardActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        next(splash, DashboardActivity::class.java)
    }
}
