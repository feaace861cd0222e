/*
 * Decides where the app goes after the splash screen. A logged-in session goes to the dashboard, a
 * first visit goes to onboarding, and everything else goes to the landing page. The first-visit
 * flag in preferences is set to false on both the logged-in and first-visit paths. Onboarding
 * receives its content through a static model set before its activity starts. The model's close
 * action opens the landing page and finishes the splash.
 */
package splash

import app.onboarding.OnboardingItem
import app.onboarding.OnboardingModel
import mobi.foo.zain.R
import org.valnovik.app.ui.LandingPageActivity
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.onboarding.OnboardingActivity
import org.valnovik.app.ui.splash.SplashActivity
import prefs.PreferenceHelper
import android.content.Intent

/**
 * Preference key; a missing value reads as true, so a fresh install counts as a first visit.
 */
private const val KEY_FIRST_VISIT = "FIRST_VISIT"

class SplashNavigationAction(private val activity: SplashActivity) : () -> Unit {

    override fun invoke() {
        val firstVisit = PreferenceHelper.getPreferences(activity)
            .getBoolean(KEY_FIRST_VISIT, true)

        when {
            // Login is checked first, so a logged-in user skips onboarding even while the
            // first-visit flag is still true.
            activity.sessionManager().isLoggedIn() -> {
                with(activity) {
                    PreferenceHelper.putValue(PreferenceHelper.getPreferences(this), KEY_FIRST_VISIT, false)
                    startActivity(DashboardActivity.IntentFactory.createIntent(this, false))
                    finishSplash(true)
                }
            }
            firstVisit -> {
                PreferenceHelper.putValue(PreferenceHelper.getPreferences(activity), KEY_FIRST_VISIT, false)
                // The model is assigned to a static property before the activity starts because
                // the intent carries no data; all four steps share one header and differ in title,
                // text and image.
                OnboardingActivity.onboardingModel = OnboardingModel(
                    onboardingItems = mutableListOf(
                        OnboardingItem(
                            header = R.string.onboarding_flow_how_to_register_title,
                            contentTitle = R.string.onboarding_flow_step_1_title, content = R.string.onboarding_flow_step_1_text,
                            image = R.drawable.onboarding_flow_1
                        ),

                        OnboardingItem(
                            header = R.string.onboarding_flow_how_to_register_title,
                            contentTitle = R.string.onboarding_flow_step_2_title, content = R.string.onboarding_flow_step_2_text,
                            image = R.drawable.onboarding_flow_2
                        ),

                        OnboardingItem(
                            header = R.string.onboarding_flow_how_to_register_title,
                            contentTitle = R.string.onboarding_flow_step_3_title, content = R.string.onboarding_flow_step_3_text,
                            image = R.drawable.onboarding_flow_3
                        ),

                        OnboardingItem(
                            header = R.string.onboarding_flow_how_to_register_title,
                            contentTitle = R.string.onboarding_flow_step_4_title, content = R.string.onboarding_flow_step_4_text,
                            image = R.drawable.onboarding_flow_4
                        )
                    ),
                    closeAction = {
                        with(activity) {
                            // Runs when onboarding closes, doing the same as the fallback branch:
                            // landing page, then finishSplash(false).
                            startActivity(LandingPageActivity.IntentFactory.createIntent(this))
                            finishSplash(false)
                        }
                    }
                )
                // The splash is not finished here; that happens only through the close action
                // above.
                activity.startActivity(Intent(activity, OnboardingActivity::class.java))
            }
            else -> {
                with(activity) {
                    startActivity(LandingPageActivity.IntentFactory.createIntent(this))
                    finishSplash(false)
                }
            }
        }
    }
}
