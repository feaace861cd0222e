/*
 * Lets the user pick the app language. initData sets selectedLanguage to the current language and
 * builds the list. The static updateLanguages stores a newly picked language, rebuilds the list
 * and enables the change button only when the pick differs from the current language. Pressing the
 * change button logs an analytics event, saves the selected language id under
 * "PREFERENCE_LANGUAGE", sets the "app_language" user property, returns RESULT_OK and finishes.
 */
package org.valnovik.app.ui.language

import app.analytics.AnalyticsEvent
import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import app.appinfo.AppInfo
import app.appinfo.AppLanguage
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.clicks
import flowkit.launchIn
import javax.inject.Inject
import language.BaseHiltBindingActivity
import language.LanguageModelsBuilder
import app.layout.WindowEdgeToEdge
import org.valnovik.app.databinding.ActivityLanguageBinding
import prefs.PreferenceHelper

@AndroidEntryPoint
class LanguageActivity : BaseHiltBindingActivity<ActivityLanguageBinding>() {

    /**
     * Stays En only until initData replaces it with the current language.
     */
    var selectedLanguage: AppLanguage = AppLanguage.En

    @Inject
    lateinit var appInfo: AppInfo

    override fun initViews() {

        binding.actionChange.clicks {
            trackingManager.trackEvent(AnalyticsEvent.CHANGE_LANGUAGE_SUCCESS)
            PreferenceHelper.putValue(
                PreferenceHelper.getPreferences(this), "PREFERENCE_LANGUAGE", selectedLanguage.id
            )
            // This builds a new AppInfo from the activity instead of using the injected appInfo.
            FirebaseAnalytics.getInstance(this).setUserProperty(
                "app_language", AppInfo(this).languageCode
            )
            // RESULT_OK tells the launching screen that a language was saved before this activity
            // closes.
            setResult(Activity.RESULT_OK)
            finish()
        }.launchIn(lifecycleScope)
    }

    override fun initData() {
        showBackButton()
        selectedLanguage = appInfo.currentLanguage
        // This is the same value just assigned to selectedLanguage, so on first build the picked
        // and current languages match.
        val state = appInfo.currentLanguage
        binding.languages.withModels(LanguageModelsBuilder(this, state))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowEdgeToEdge.applyEdgeToEdge(window, binding.root, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow acts the same as the system back action.
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        // Rebuilds the list for the picked language; the change button is enabled only when it differs from the current one
        @JvmStatic
        fun updateLanguages(activity: LanguageActivity, language: AppLanguage) {
            activity.selectedLanguage = language
            // The builder still gets the current language as its state, together with the
            // activity, whose selectedLanguage has just been updated.
            val state = activity.appInfo.currentLanguage
            activity.binding.languages.withModels(LanguageModelsBuilder(activity, state))
            activity.binding.actionChange.isEnabled = activity.appInfo.currentLanguage != activity.selectedLanguage
        }
    }
}
