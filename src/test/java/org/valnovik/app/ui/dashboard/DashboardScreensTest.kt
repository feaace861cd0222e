package org.valnovik.app.ui.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import mobi.foo.zain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.valnovik.app.ProgramTest
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionActivity

/** The dashboard's jobs from sign-in; a tall screen lays out the whole home list. */
@Config(qualifiers = "w400dp-h2400dp")
class DashboardScreensTest : ProgramTest() {
    companion object {
        fun find(view: View, test: (View) -> Boolean): View? = when {
            view.visibility != View.VISIBLE -> null
            test(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
            else -> null
        }

        fun withText(root: View, text: String) = find(root) { it is TextView && it.text.toString() == text }

        fun dialogs(fm: FragmentManager): List<DialogFragment> =
            fm.fragments.flatMap { (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) + dialogs(it.childFragmentManager) }

        fun dialog(activity: FragmentActivity) = dialogs(activity.supportFragmentManager).last().dialog!!.window!!.decorView
    }

    private fun home(dash: DashboardActivity, shows: String): List<String> {
        waitFor { dash.viewModel.mainState.value is UiModelState.Success && texts(dash).any { it.contains(shows) } }
        idle()
        return texts(dash)
    }

    @Test
    fun prepaidHomeShowsTheBalance() {
        val shown = home(signInThroughTheApp(), "12,000")
        assertTrue(shown.toString(), shown.contains("12,000"))
    }

    @Test
    fun postpaidHomeShowsTheBill() {
        val dash = signInThroughTheApp(POSTPAID, "Postpaid#1")
        val shown = home(dash, "45,000")
        assertTrue(shown.toString(), shown.any { it.contains("45,000") })
    }

    @Test
    fun theCentreMenuOpensItsItemsAndTheBottomNavTheOffers() {
        val dash = signInThroughTheApp()
        home(dash, "12,000")
        assertFalse(texts(dash).contains("Manage subscriptions"))
        dash.findViewById<View>(R.id.center_btn).performClick()
        idle()
        assertTrue(dash.binding.centerMenu.isOpen)
        withText(dash.binding.centerMenu, "Manage subscriptions")!!.let { (it.parent as View).performClick() }
        next(dash, ManageSubscriptionActivity::class.java)
        // The item used goes to the home's recent row at once, and opens its screen from there.
        waitFor { find(dash.binding.navHostFragment) { it.transitionName == "MANAGE_SUBS" } != null }
        find(dash.binding.navHostFragment) { it.transitionName == "MANAGE_SUBS" }!!.performClick()
        next(dash, ManageSubscriptionActivity::class.java)
        dash.binding.bottomNav.selectedItemId = R.id.offer_graph
        assertEquals(R.id.offersFragment, dash.binding.navHostFragment.getFragment<androidx.navigation.fragment.NavHostFragment>().navController.currentDestination?.id)
    }
}
