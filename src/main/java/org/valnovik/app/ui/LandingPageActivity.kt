/*
 * Shows the landing screen, where the user can go to login, registration or language choice.
 * initData labels the current language, sends a pending REGISTER deeplink through handleReferral,
 * then has the session cleaner check for an unexpected logout. initViews wires debounced buttons,
 * and both login buttons go through navigateToLogin. A language change that returns RESULT_OK
 * restarts this activity so the new language shows.
 */
package org.valnovik.app.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.appinfo.AppInfo
import dagger.hilt.android.AndroidEntryPoint
import layout.applyEdgeToEdge
import app.deeplink.Destination
import app.session.SessionCleaner
import app.extensions.debounceClick
import mobi.foo.zain.R
import org.valnovik.app.databinding.ActivityLandingPageBinding
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.ui.language.LanguageActivity
import org.valnovik.app.ui.login.LoginActivity
import prefs.PreferenceHelper
import javax.inject.Inject
import uc.BaseBindingActivity
import android.content.Context

@AndroidEntryPoint
class LandingPageActivity :
    BaseBindingActivity<ActivityLandingPageBinding>() {
    object IntentFactory {
        fun createIntent(
            context: Context,
        ): Intent {
            return Intent(context, LandingPageActivity::class.java)
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires; results other than RESULT_OK are ignored.
     */
    val languageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Relaunch the current activity
                val intent = intent
                // The launching intent is kept and reused, so the new instance gets the same
                // extras while finish removes the old one.
                finish()
                startActivity(intent)
            }
        }

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    @Inject
    lateinit var sessionLogsHelper: SessionCleaner

    override fun initData() {
        window.applyEdgeToEdge(binding.root, true, null)
        // Any failure reading the language is swallowed, and a code other than EN, AR or KU leaves
        // tvLanguage as laid out.
        try {
            val language =
                appInfo.currentLanguage.toString().uppercase()
            when (language) {
                "EN" -> binding.tvLanguage.setText(getString(R.string.english))
                "AR" -> binding.tvLanguage.setText(getString(R.string.arabic))
                "KU" -> binding.tvLanguage.setText(getString(R.string.kurdish))
            }
        } catch (_: Exception) {
        }
        // Only a REGISTER destination acts here; every other value does nothing.
        when (deeplinkGateway.destination) {
            Destination.REGISTER -> handleReferral()
            else -> {}
        }
        sessionLogsHelper.handleUnexpectedLogoutAndCheckForSessionDeath()
    }

    override fun initViews() {
        binding.apply {
            debounceClick(actionLogin, 1500L) {
                navigateToLogin(false)

            }
            debounceClick(actionRegisterNow, 1500L) {
                navigateToLogin(true)
            }

            debounceClick(actionLanguage, 1500L) {
                languageLauncher.launch(Intent(this@LandingPageActivity, LanguageActivity::class.java))
            }
            // Tapping the label reuses the language button's click, so both launch
            // LanguageActivity the same way.
            debounceClick(tvLanguage, 1500L) {
                actionLanguage.performClick()
            }

        }
    }

    fun navigateToLogin(isRegister: Boolean?=null) {
        // A null argument leaves LoginActivity.shouldSelectRegisterTab as set by an earlier call, since it
        // is shared state; it is written before the start so LoginActivity reads the new value.
        isRegister?.let {  LoginActivity.shouldSelectRegisterTab=it}
        startActivity(Intent(this, LoginActivity::class.java))
    }

    private fun handleReferral() {
        val referralId = deeplinkGateway.consumeData()
        // An empty id stores nothing, but the user is still sent to the register tab.
        if (referralId.isNotEmpty()) {
            PreferenceHelper.putValue(PreferenceHelper.getPreferences(this), "REFERRAL_ID", referralId)

        }
        navigateToLogin(true)
    }

}
