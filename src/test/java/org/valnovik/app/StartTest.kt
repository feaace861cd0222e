package org.valnovik.app

import android.view.View
import mobi.foo.zain.R
import org.junit.Test
import org.valnovik.app.ui.LandingPageActivity
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.onboarding.OnboardingActivity
import org.valnovik.app.ui.splash.SplashActivity

/** The program's start: the launcher screen, then where it leads. Prints each screen's visible texts. */
class StartTest : ProgramTest() {
    @Test
    fun aFirstRunShowsTheOnboardingThenTheLandingPage() {
        val splash = launch(SplashActivity::class.java)
        val onboarding = next(splash, OnboardingActivity::class.java)
        onboarding.findViewById<View>(R.id.button).performClick()
        idle()
        next(splash, LandingPageActivity::class.java)
    }

    @Test
    fun aSignedInUserStartsOnTheDashboard() {
        signInThroughTheApp()
        val splash = launch(SplashActivity::class.java)
        next(splash, DashboardActivity::class.java)
    }
}
