/*
 * Runs the side screens from a real sign-in through the app: the digital services catalogue, the
 * testing control panel, the log viewer reached from Settings and About, user feedback and the
 * welcome gift. Each test starts from the dashboard that the ProgramTest helpers return, then
 * follows the screens a user would open. It moves between activities with next, taps views by
 * their visible text and polls with waitFor until asynchronous loads land. The helpers in this
 * class open a centre-menu item or look up a dialog fragment by its tag.
 */
package org.valnovik.app.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import mobi.foo.zain.R
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.ui.gift.WelcomeGiftActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.valnovik.app.ProgramTest
import org.valnovik.app.ui.about.AboutActivity
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.profile.settings.SettingsActivity
import org.valnovik.app.ui.services.ServiceCategoriesActivity
import org.valnovik.app.extra.utils.logs.LogsActivity
import org.valnovik.app.ui.services.list.ServiceListActivity
import org.valnovik.app.ui.services.search.ServiceSearchActivity
import testing.control.TestingControlDialog

/** The extra screens' jobs, run from the program's start. */
class ExtraScreensTest : ProgramTest() {
    /**
     * Opens the dashboard's centre menu and taps the item whose label is the given string
     * resource, read from the dashboard's own resources so it matches the shown text in any
     * locale.
     */
    private fun centreMenu(dashboard: DashboardActivity, item: Int) {
        // The idle lets the menu open and lay out its items before tap searches them by text.
        dashboard.findViewById<View>(R.id.center_btn).performClick(); idle()
        tap(dashboard.findViewById(R.id.center_menu), dashboard.getString(item))
    }

    /**
     * Looks up a dialog fragment by its tag. If no fragment has that tag the cast fails, and
     * requireDialog throws if the dialog is not created yet. The texts it shows are printed to
     * help when a later step does not find its view.
     */
    private fun dialog(activity: DashboardActivity, tag: String) =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).also {
            println("dialog $tag: ${texts(it.requireDialog().window!!.decorView)}")
        }

    @Test
    fun digitalServicesTileOpensCatalogueCategoryAndSearch() {
        val dashboard = signInThroughTheApp()
        // The centre menu fills its items asynchronously after sign-in, so tapping earlier would
        // find no item to match.
        waitFor { dashboard.binding.centerMenu.binding.containerItems.childCount > 0 }
        centreMenu(dashboard, R.string.digital_service_screen_title)
        val catalogue = next(dashboard, ServiceCategoriesActivity::class.java)
        // Categories arrive from the server after the screen opens, so the test waits for the
        // "Games" row before tapping it.
        waitFor { withText(catalogue.window.decorView, "Games") != null }
        tap(catalogue.window.decorView, "Games")
        val list = next(catalogue, ServiceListActivity::class.java)
        // More than three texts means the list's rows have loaded, and not only the screen's fixed
        // labels.
        waitFor { texts(list).size > 3 }
        assertTrue(texts(list).contains("Puzzle World"))
        list.findViewById<View>(R.id.action_search).performClick()
        val search = next(list, ServiceSearchActivity::class.java)
        // Passing true submits the query, which starts the search rather than only filling the
        // field.
        search.findViewById<SearchView>(R.id.search_bar).setQuery("Puzzle", true)
        waitFor { texts(search).contains("Puzzle World") }
        assertTrue(texts(search).contains("Puzzle World"))
    }

    @Test
    fun qaPanelSwitchesTheMockApi() {
        val dashboard = signInThroughTheApp()
        // The idle lets the fragment transaction commit. Without it the panel is not yet in the
        // fragment list, and single() below would fail. single() also fails if more than one panel
        // is open.
        dashboard.testingManager.showTestingManager(dashboard.supportFragmentManager); idle()
        val qa = dashboard.supportFragmentManager.fragments.filterIsInstance<TestingControlDialog>().single().requireDialog()
        // The panel shows the API base URL in use, which is the test server's.
        assertTrue(texts(qa.window!!.decorView).contains(server.baseUrl()))
        // Toggling the switch and typing a version go through the panel's listeners into the
        // testing manager. The idle after setText lets them run before the values are read back.
        qa.findViewById<CompoundButton>(R.id.switch_enable_mock).isChecked = true
        qa.findViewById<EditText>(R.id.et_version).setText("v2"); idle()
        assertTrue(dashboard.testingManager.isMockApiEnabled())
        assertEquals("v2", dashboard.testingManager.getApiMockVersion())
    }

    /**
     * The tall screen lets the Settings list lay out fully, so the About row can be found by its
     * text without scrolling.
     */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun logManagerFromSettingsAboutListsAndClears() {
        val dashboard = signInThroughTheApp(POSTPAID, "Postpaid#1")
        waitFor { dashboard.binding.centerMenu.binding.containerItems.childCount > 0 }
        centreMenu(dashboard, R.string.scr_1_4_9_t_settings)
        val settings = next(dashboard, SettingsActivity::class.java)
        val about = settings.getString(R.string.scr_3_6_20_about)
        waitFor { withText(settings.window.decorView, about) != null }
        tap(settings.window.decorView, about)
        val aboutScreen = next(settings, AboutActivity::class.java)
        aboutScreen.findViewById<View>(R.id.action_log_manager).performClick()
        val logs = next(aboutScreen, LogsActivity::class.java)
        // The sign-in's home load made a request under /dmart, so the log list shows at least one
        // such line.
        assertTrue(texts(logs).any { it.startsWith("GET /dmart") })
        // The clear menu item empties the logs helper's list itself, not only the view.
        shadowOf(logs).clickMenuItem(R.id.menu_clear); idle()
        assertTrue(logs.logsHelper.logs.isEmpty())
    }

    @Test
    fun feedbackFromTheCentreMenuIsSent() {
        val dashboard = signInThroughTheApp()
        waitFor { dashboard.binding.centerMenu.binding.containerItems.childCount > 0 }
        centreMenu(dashboard, R.string.scr_1_4_9_t_give_feedback)
        // The feedback sheet is found by its fragment tag. The emoji, the text and submit are set
        // on its dialog's views.
        val sheet = dialog(dashboard, "UserFeedbackBottomSheet").requireDialog()
        sheet.findViewById<View>(R.id.emoji_5).performClick()
        sheet.findViewById<EditText>(R.id.input_feedback).setText("Nice")
        sheet.findViewById<View>(R.id.action_submit).performClick()
        // Submitting is asynchronous, so the test waits for the success dialog's fragment to
        // appear.
        waitFor { dashboard.supportFragmentManager.findFragmentByTag("SuccessDialog") != null }
        assertTrue(dashboard.supportFragmentManager.findFragmentByTag("SuccessDialog") is DialogFragment)
    }

    @Test
    fun welcomeGiftAfterSignUpIsRedeemedAndClosed() {
        val home = signInThroughTheApp()
        // The home must finish loading first, or activities it starts later would end up in the
        // queue after it is drained.
        waitFor { home.viewModel.mainState.value is UiModelState.Success }
        // Each call removes one started activity from the shadow's queue, so the loop empties it.
        // next() then sees only what the relaunched dashboard starts.
        while (shadowOf(home).nextStartedActivity != null) Unit
        // The "show.gift" extra set to true makes the new dashboard start the welcome gift screen.
        val dashboard = launch(DashboardActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("show.gift", true))
        val gift = next(dashboard, WelcomeGiftActivity::class.java)
        gift.findViewById<View>(R.id.action_go).performClick()
        assertTrue(gift.isFinishing)
    }
}
