/*
 * Runs the app from SplashActivity through ProgramTest's helpers and checks where each start
 * leads. A first run goes to onboarding and then the landing page. A signed-in run goes to the
 * dashboard. An installed version below the configured minimum goes to the force-update screen.
 */
package org.valnovik.app

import android.content.Intent
import android.view.View
import backendstub.BackendServer
import java.nio.file.Files
import mobi.foo.zain.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.valnovik.app.ui.LandingPageActivity
import org.valnovik.app.ui.force_update.ForceUpdateActivity
import org.valnovik.app.ui.onboarding.OnboardingActivity

/** The program's start: the launcher screen, then where it leads. Prints each screen's visible texts. */
class StartTest : ProgramTest() {
    @Test
    fun aFirstRunShowsTheOnboardingThenTheLandingPage() {
        val splash = startSplash()
        val onboarding = next(splash, OnboardingActivity::class.java)
        onboarding.findViewById<View>(R.id.button).performClick()
        idle()
        // The landing page is looked up from the splash rather than from onboarding; this works
        // because started activities are tracked for the whole application.
        next(splash, LandingPageActivity::class.java)
    }

    @Test
    fun aSignedInUserStartsOnTheDashboard() {
        // startSignedIn already requires, through next, that a dashboard is started, so this test
        // needs no assertion of its own.
        startSignedIn()
    }

    @Test
    fun anInstalledVersionBelowTheConfiguredMinimumOnlyOffersTheStoreListing() {
        val seed = Files.createTempFile("seed", ".json")
        // Copies the default seed with the minimum fix version raised from 1.0.0 to 1.0.1. The
        // replace matches the exact JSON text, so if the seed's formatting changes, the text is
        // left unchanged.
        Files.writeString(seed, Files.readString(BackendServer.DEFAULT_SEED).replace(
            "\"android_minimum_fix_version\", \"type\": \"string\", \"value\": \"1.0.0\"",
            "\"android_minimum_fix_version\", \"type\": \"string\", \"value\": \"1.0.1\""))
        server.stop()
        server = BackendServer.start(0, seed)
        // The graph must be pointed at the new server, which was also started with port argument 0
        // and so may listen on a different port.
        graph.testingManager.setBaseURL(server.baseUrl())
        val update = next(startSplash(), ForceUpdateActivity::class.java)
        update.findViewById<View>(R.id.action_go_to_store).performClick()
        val store = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store button opens the listing with an ACTION_VIEW intent on a market URI.
        assertEquals("market://details?id=com.example.telecom", store.dataString)
    }
}
