/*
 * Drives the settings features end to end under Robolectric, on a screen configuration 1600dp
 * tall. Each test signs in through the app, opens a screen from the dashboard's Settings tile or
 * from another entry point, and checks what the following screens show or start. openSettings
 * chains the dashboard's center button and Settings tile into next(). reach picks a started screen
 * of the wanted type from the activity's queue of started intents, and returnTo replays the
 * lifecycle a covered screen goes through when it returns to the front. Dialog contents are read
 * through ShadowDialog, and most assertions rest on the visible strings that texts() collects.
 */
package org.valnovik.app.ui.profile.settings

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.valnovik.app.extra.services.PushMessagingService
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.video.VideoActivity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.google.android.material.tabs.TabLayout
import mobi.foo.zain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.valnovik.app.ProgramTest
import org.valnovik.app.ui.LandingPageActivity
import org.valnovik.app.ui.about.AboutActivity
import org.valnovik.app.ui.help_support.HelpSupportActivity
import org.valnovik.app.ui.language.LanguageActivity
import org.valnovik.app.ui.libraries.OpenSourceLibrariesActivity
import org.valnovik.app.ui.messaging.InAppMsgActivity
import org.valnovik.app.ui.nearme.ZainNearMeActivity
import org.valnovik.app.ui.otp.OtpActivity
import org.valnovik.app.ui.profile.settings.biometeric.ActivityConfirmPassword
import org.valnovik.app.ui.common.dialogs.SettingsBiometricLogin
import org.valnovik.app.ui.profile.settings.change_password.ChangePasswordActivity
import org.valnovik.app.ui.profile.settings.deleteaccount.DeleteAccountActivity
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionActivity

/** The settings jobs, run from the start: sign-in, the dashboard's Settings tile, the settings list. */
@Config(qualifiers = "h1600dp")
class SettingsScreensTest : ProgramTest() {
    /**
     * Looks up the string resource in the activity's own locale, so the same call keeps working
     * after a language change, then taps the view that shows that text anywhere in the window.
     */
    private fun tap(activity: Activity, text: Int) = tap(activity.window.decorView, activity.getString(text))

    /**
     * Collects text from every dialog still showing, not only the newest, so a sheet opened over
     * another one is still found. The !! fails if a shown dialog has no window.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    /**
     * Only the most recently created dialog counts here, whether or not it is still showing; its
     * texts are printed to help diagnose a failed test.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView.also { println("dialog: ${texts(it)}") }

    /** The first started screen of the type, passing over others the program started meanwhile. */
    private fun <T : Activity> reach(from: Activity, type: Class<T>): T {
        // The intent is kept outside the condition so that a match found on one pass survives
        // until the loop stops.
        var intent: Intent? = null
        waitFor {
            // Each pass pulls at most one intent from the queue. An intent for another screen
            // fails takeIf and hits break, so it is dropped and the pass returns false. When
            // waitFor calls the condition again, the next queued intent is read. If the queue is
            // empty, nextStartedActivity is null and the pass also breaks.
            while (intent == null) intent = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name } ?: break
            intent != null
        }
        // If the wanted screen never appears, this fails with the screen's simple name rather than
        // with a null intent.
        return launch(type, intent ?: error("${type.simpleName} not started"))
    }

    /** Brings the screen back to the front, as the system does when the screen above it closes. */
    private fun returnTo(activity: Activity) =
        ReflectionHelpers.getField<ActivityController<*>>(shadowOf(activity), "controller").pause().stop().restart().resume()

    /**
     * The default argument signs in afresh on each call. The language test passes its own
     * dashboard instead, so that every round goes through the same signed-in session.
     */
    private fun openSettings(dashboard: DashboardActivity = signInThroughTheApp()): SettingsActivity {
        val items = dashboard.findViewById<ViewGroup>(R.id.container_items)
        // The dashboard's item list must be filled before the center menu is used; tapping earlier
        // could find no Settings tile.
        waitFor { items.childCount > 0 }
        dashboard.findViewById<View>(R.id.center_btn).performClick()
        idle()
        tap(dashboard, R.string.scr_1_4_9_t_settings)
        // Settings is returned only after the user's name has loaded, so callers can assert on
        // profile fields straight away.
        return next(dashboard, SettingsActivity::class.java).also { waitFor { texts(it).contains("Sara Prepaid") } }
    }

    @Test
    fun editNameSavesAndShowsTheNewName() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.action_update_name).performClick()
        idle()
        // dialog() is called again for each view because it looks up the newest dialog every time.
        // Both calls reach the same name dialog, since nothing opens in between.
        dialog().findViewById<EditText>(R.id.input_name).setText("Sara N")
        dialog().findViewById<View>(R.id.action_change_name).performClick()
        // Saving passes through the app's network call before the list shows the new name, so the
        // test waits for it rather than checking once.
        waitFor { texts(settings).contains("Sara N") }
        assertTrue(texts(settings).contains("Sara N"))
    }

    @Test
    fun aNormalSimShowsActiveAndNoHelpSheet() {
        val settings = openSettings()
        assertTrue(texts(settings).containsAll(listOf("SIM status", "Active")))
        // The message for an undefined SIM status must be absent when the status is Active.
        assertFalse(texts(settings).contains(settings.getString(R.string.scr_3_6_27_nba_message_undefined_sim_status)))
        tap(settings, R.string.scr_3_6_20_SIMstat)
        // Tapping the SIM status row must not bring up a sheet that offers the WhatsApp action.
        // That sheet is the help sheet named in the test.
        assertFalse(dialogTexts().contains(settings.getString(R.string.generic_whatsapp_nba_action_title)))
    }

    @Test
    fun manageSubscriptionsListsTheLinesOffers() {
        val settings = openSettings()
        tap(settings, R.string.scr_3_6_20_manage_subscriptions)
        val subs = next(settings, ManageSubscriptionActivity::class.java)
        waitFor { texts(subs).contains("Monthly 10 GB") }
        assertTrue(texts(subs).containsAll(listOf("Monthly 10 GB", "Unsubscribe")))
    }

    @Test
    fun changePasswordWithMatchingRulesAsksForTheOtp() {
        val settings = openSettings()
        tap(settings, R.string.scr_3_6_20_changepwd)
        val change = next(settings, ChangePasswordActivity::class.java)
        change.findViewById<EditText>(R.id.input_pwd).setText("N3wPassw0rd")
        change.findViewById<EditText>(R.id.input_pwd_confirm).setText("N3wPassw0rd")
        idle()
        change.findViewById<View>(R.id.action_submit).performClick()
        // The test passes once OtpActivity is started; reach throws if the password screen starts
        // any other screen instead.
        val otp = reach(change, OtpActivity::class.java)
        // The OTP screen's texts are only printed, not asserted.
        println("otp: ${texts(otp)}")
    }

    @Test
    fun aChosenLanguageIsStoredAndTheDashboardComesBackInIt() {
        var dashboard = signInThroughTheApp()
        val tabs = mutableListOf<String>()
        // Two rounds, Arabic then Kurdish. The second round starts from the dashboard that the
        // first round recreated in Arabic.
        for ((language, code) in listOf(R.string.arabic to "ar", R.string.kurdish to "ckb")) {
            val settings = openSettings(dashboard)
            tap(settings, R.string.scr_3_6_20_changelang)
            // The request intent is peeked before next() takes it off the queue. Settings can then
            // be handed a result for that same request.
            val intent = shadowOf(settings).peekNextStartedActivityForResult().intent
            val picker = next(settings, LanguageActivity::class.java)
            tap(picker, language)
            picker.findViewById<View>(R.id.action_change).performClick()
            idle()
            assertTrue(picker.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
            // The result is delivered by hand because the picker and settings share no real
            // activity stack under Robolectric. Settings must finish when it gets RESULT_OK.
            shadowOf(settings).receiveResult(intent, Activity.RESULT_OK, null)
            assertTrue(settings.isFinishing)
            returnTo(dashboard)
            // After returning to the front, the dashboard starts a new DashboardActivity; that new
            // instance carries the chosen locale.
            dashboard = next(dashboard, DashboardActivity::class.java)
            assertEquals(code, dashboard.resources.configuration.locales[0].language)
            val home = dashboard.getString(R.string.dash_tab_home)
            assertTrue(texts(dashboard).contains(home))
            // Both languages are written in Arabic script, so the home tab label must hold at
            // least one character from U+0600 to U+06FF.
            assertTrue("$home is not in Arabic script", home.any { it in '\u0600'..'\u06FF' })
            tabs += home
        }
        // The two rounds must show different home labels, which proves the Kurdish round did not
        // simply keep the Arabic strings.
        assertEquals(tabs.distinct(), tabs)
    }

    @Test
    fun fingerprintSetupConfirmsThePasswordThenOffersToEnable() {
        val dashboard = signInThroughTheApp(POSTPAID, "Postpaid#1")
        // The confirm screen is launched directly with the postpaid number as its extra, skipping
        // the settings menu.
        val confirm = launch(ActivityConfirmPassword::class.java,
            Intent(dashboard, ActivityConfirmPassword::class.java).putExtra("userNumber", POSTPAID))
        confirm.findViewById<EditText>(R.id.input_pwd).setText("Postpaid#1")
        confirm.findViewById<View>(R.id.action_confirm).performClick()
        val enable = confirm.getString(R.string.scr_1_1_8_c_enablefinger)
        waitFor { dialogTexts().contains(enable) }
        assertTrue(dialogTexts().contains(enable))
    }

    @Test
    fun theFingerprintDialogIsBackWithItsTextsWhenTheScreenIsRecreated() {
        val dashboard = signInThroughTheApp()
        // The finally block sets the fingerprint back to not enrolled even if an assertion fails,
        // so the enrolled state does not carry into later tests.
        fingerprint(enrolled = true)
        try {
            val settings = openSettings(dashboard)
            tap(settings, R.string.scr_3_6_20_biometric)
            val header = settings.getString(R.string.scr_3_6_25_a_header)
            waitFor { dialogTexts().contains(header) }
            // The controller is taken from the shadow's private field so that the screen can be
            // recreated in place, as it is on a configuration change.
            val again = ReflectionHelpers.getField<ActivityController<SettingsActivity>>(shadowOf(settings), "controller").recreate().get()
            idle()
            // The restored biometric DialogFragment must be showing its dialog again, not just be
            // present in the fragment manager.
            assertTrue(again.supportFragmentManager.fragments.any { it is SettingsBiometricLogin && it.dialog?.isShowing == true })
            assertTrue(dialogTexts().contains(header))
        } finally {
            fingerprint(enrolled = false)
        }
    }

    @Test
    fun deleteMyAccountAfterConfirmingGoesToTheLandingPage() {
        val settings = openSettings()
        tap(settings, R.string.scr_3_6_20_deleteacct)
        val delete = next(settings, DeleteAccountActivity::class.java)
        delete.findViewById<View>(R.id.action_delete_account).performClick()
        idle()
        // The confirm label is taken from the delete screen's resources and tapped inside the
        // newest dialog.
        tap(dialog(), delete.getString(R.string.scr_3_6_26_b_confirm))
        reach(delete, LandingPageActivity::class.java)
    }

    @Test
    fun aboutCopiesTheInstallationIdAndListsTheLicences() {
        signInThroughTheApp()
        val about = launch(AboutActivity::class.java)
        val id = about.findViewById<TextView>(R.id.installation_id).text.toString()
        about.findViewById<View>(R.id.action_copy_id).performClick()
        idle()
        // The copy button must place exactly the shown installation id in the clipboard's first
        // item.
        assertEquals(id, about.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text)
        about.findViewById<View>(R.id.action_software).performClick()
        val libraries = next(about, OpenSourceLibrariesActivity::class.java)
        // More than two texts means the libraries screen lists entries beyond its own title.
        assertTrue(texts(libraries).size > 2)
    }

    @Test
    fun inAppMessagesListTheUsersMessages() {
        val dashboard = signInThroughTheApp()
        // The bell is pressed only once the user's name is on screen, which is the same readiness
        // check that openSettings uses.
        waitFor { texts(dashboard).contains("Sara Prepaid") }
        dashboard.findViewById<View>(R.id.iv_bell).performClick()
        idle()
        val messages = next(dashboard, InAppMsgActivity::class.java)
        waitFor { texts(messages).contains("Thanks for joining") }
        // Opening the message is exercised but not asserted on; its texts are printed afterwards.
        tap(messages.window.decorView, "Thanks for joining")
        println("messages: ${texts(messages)}")
    }
    @Test
    fun aHelpVideoPlaysInlineThenFullScreen() {
        val settings = openSettings()
        tap(settings, R.string.scr_3_6_20_helpandsupport)
        val help = next(settings, HelpSupportActivity::class.java)
        tap(help.window.decorView, "How to register")
        // The tapped tutorial opens as a sheet in a dialog, and the header text proves it is the
        // video sheet.
        val sheet = dialog()
        assertTrue(texts(sheet).contains(help.getString(R.string.video_tutorial_function1_lbl_header)))
        sheet.findViewById<View>(R.id.full_screen_button).performClick()
        reach(help, VideoActivity::class.java)
    }

    @Test
    fun pushMessageTapOpensTheDeeplinksScreen() {
        signInThroughTheApp()
        val service = Robolectric.setupService(PushMessagingService::class.java)
        // A data message with notification fields and a dest of settings. The service must turn it
        // into a posted notification.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Your settings")
            putString("gcm.n.body", "Change your password")
            putString("dest", "settings")
        }))
        // single() also asserts that the service posted exactly one notification.
        val posted = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your settings", posted.extras.getString(Notification.EXTRA_TITLE))
        // Tapping the notification is simulated by launching the dashboard with the intent saved
        // in its PendingIntent; the dashboard must then start Settings.
        val dashboard = launch(DashboardActivity::class.java, shadowOf(posted.contentIntent).savedIntent)
        reach(dashboard, SettingsActivity::class.java)
    }

    @Test
    fun storesNearMeAreListedByGovernorateSearchedAndShowTheirHoursAndDirections() {
        // Starts through startSignedIn rather than signing in through the app's screens.
        val settings = openSettings(startSignedIn())
        // The coarse location permission is granted before the near-me screen starts, so the
        // screen does not stop to ask for it.
        shadowOf(settings.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        tap(settings, R.string.settings__find_zain_near_me_menu_item)
        val near = reach(settings, ZainNearMeActivity::class.java)
        waitFor { texts(near).contains("Port Store") }
        val listed = texts(near)
        // Filtering down to the four known names keeps only their screen order. Each governorate
        // header must come before its store: Baghdad, Center Store, Basra, Port Store.
        assertEquals(listOf("Baghdad", "Center Store", "Basra", "Port Store"), listed.filter { it in setOf("Baghdad", "Basra", "Center Store", "Port Store") })
        // Matches a status line such as "Open. Closes 06:00 PM" or "Closed. Opens 10:00 AM".
        val status = Regex("(Open\\. Closes|Closed\\. Opens) \\d\\d:\\d\\d [AP]M")
        // One status line per listed store, two in all. The message prints the whole list when the
        // count is wrong.
        assertEquals(listed.toString(), 2, listed.count { status.matches(it) })
        near.findViewById<View>(R.id.action_search).performClick()
        near.findViewById<SearchView>(R.id.search_bar).setQuery("harbour", false)
        // The query does not contain the store's name. Center Store disappearing shows that the
        // search filters by other store data.
        waitFor { !texts(near).contains("Center Store") }
        assertFalse(texts(near).contains("Center Store"))
        tap(near.findViewById(R.id.list), "Port Store")
        val details = dialog()
        // The store sheet must show exactly one status line and the store's opening range.
        assertTrue(texts(details).toString(), texts(details).count { status.matches(it) } == 1 && texts(details).contains("10:00 AM - 06:00 PM"))
        // With no maps app registered, the directions intent would resolve to no activity. So an
        // activity accepting VIEW with the google.navigation scheme is added to the package
        // manager.
        val maps = ComponentName("com.google.android.apps.maps", "Maps") // a device with the Maps app installed
        shadowOf(settings.packageManager).run {
            addActivityIfNotPresent(maps)
            addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("google.navigation") })
        }
        details.findViewById<View>(R.id.btn_get_directions).performClick()
        idle()
        // Intents started before the directions one are skipped. If no intent targets the maps
        // package, the sequence ends at null and first() throws.
        val directions = generateSequence { shadowOf(near).nextStartedActivity }.first { it.`package` == maps.packageName }
        assertEquals("google.navigation:q=30.5,47.8", directions.dataString)
        // Tab index 1 switches the list to a carousel, which must still show the store.
        near.findViewById<TabLayout>(R.id.tab_layout).let { it.selectTab(it.getTabAt(1)) }
        waitFor { near.findViewById<View>(R.id.carousel)?.let { texts(it).contains("Port Store") } == true }
        assertTrue(texts(near.findViewById<View>(R.id.carousel)).contains("Port Store"))
    }
}
