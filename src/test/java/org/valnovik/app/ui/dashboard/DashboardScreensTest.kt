/*
 * Runs the dashboard screens from a real sign-in: the prepaid balance and validity, the postpaid
 * bill and its link, the centre menu and bottom navigation, extending validity and claiming the
 * daily gift. The helpers in the companion find visible views and showing dialogs, including those
 * in child fragment managers; OffersScreensTest imports them too. home waits until the home load
 * has succeeded and shows an expected amount, then returns the screen's texts. shown and row reach
 * into dialogs and into lists that lay out rows lazily.
 */
package org.valnovik.app.ui.dashboard

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import mobi.foo.zain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.valnovik.app.ProgramTest
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.extra.deeplink.DeeplinkActivity
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionActivity

/** The dashboard's jobs from sign-in; a tall screen lays out the whole home list. */
@Config(qualifiers = "w400dp-h2400dp")
class DashboardScreensTest : ProgramTest() {
    companion object {
        /**
         * Depth-first search in child order, returning the first match. A view that is not VISIBLE
         * is skipped together with all its children, so hidden copies of a text never match.
         */
        fun find(view: View, test: (View) -> Boolean): View? = when {
            view.visibility != View.VISIBLE -> null
            test(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
            else -> null
        }

        /**
         * Collects showing dialog fragments across the whole fragment tree. Each parent comes
         * before the dialogs of its child fragment managers, so the last entry is the most deeply
         * nested or most recently added one.
         */
        fun dialogs(fm: FragmentManager): List<DialogFragment> =
            fm.fragments.flatMap { (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) + dialogs(it.childFragmentManager) }

        /**
         * Returns the last showing dialog's root view. It throws if no dialog is showing.
         */
        fun dialog(activity: FragmentActivity) = dialogs(activity.supportFragmentManager).last().dialog!!.window!!.decorView
    }

    /**
     * Requires both the successful home load and the expected text, since texts from an earlier
     * state can show before the load ends. The extra idle lets the layout settle before the texts
     * are read.
     */
    private fun home(dash: DashboardActivity, shows: String): List<String> {
        waitFor { dash.viewModel.mainState.value is UiModelState.Success && texts(dash).any { it.contains(shows) } }
        idle()
        return texts(dash)
    }

    @Test
    fun prepaidHomeShowsTheBalanceWithItsSubAccountTileBelow() {
        val dash = signInThroughTheApp()
        // The prepaid line's balance is shown as "12,000".
        val shown = home(dash, "12,000")
        assertTrue(shown.toString(), shown.contains("12,000"))
        // A line with no emergency credit reads its validity under the balance, not a loan to repay.
        assertTrue(shown.toString(), shown.any { it.startsWith("Valid until") })
        val balance = withText(dash.window.decorView, "12,000")!!
        val tile = withText(dash.window.decorView, "Minutes") ?: error("no sub-account tile in $shown")
        // Reads the view's top edge in screen coordinates, index 1 of the location array.
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        // The tile must start below the balance's bottom edge, not beside or over it.
        assertTrue(top(tile) > top(balance) + balance.height)
    }

    @Test
    fun postpaidHomeShowsTheBill() {
        val dash = signInThroughTheApp(POSTPAID, "Postpaid#1")
        // The postpaid bill total is shown as "45,000".
        val shown = home(dash, "45,000")
        assertTrue(shown.toString(), shown.any { it.contains("45,000") })
        // Each amount has its label, and the bill's message links to the app's own screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Total bill", "Past due", "Unbilled", "Advance payment")))
        // tv_action is the home message's action view.
        find(dash.window.decorView) { it.id == R.id.tv_action }!!.performClick()
        // Takes started activities until the first ACTION_VIEW intent, skipping any others started
        // during sign-in. If there is none, the sequence ends and first throws.
        val link = generateSequence { shadowOf(dash).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        // Resolving the link through the package manager shows that the app's own DeeplinkActivity
        // handles it.
        assertEquals(DeeplinkActivity::class.java.name, dash.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
    }

    @Test
    fun theCentreMenuOpensItsItemsAndTheBottomNavTheOffers() {
        val dash = signInThroughTheApp()
        home(dash, "12,000")
        // Before the item is used, it is not on the home, so the recent row check below is
        // meaningful.
        assertFalse(texts(dash).contains("Manage subscriptions"))
        dash.findViewById<View>(R.id.center_btn).performClick()
        idle()
        assertTrue(dash.binding.centerMenu.isOpen)
        // The label's parent row holds the click listener, not the text view.
        withText(dash.binding.centerMenu, "Manage subscriptions")!!.let { (it.parent as View).performClick() }
        next(dash, ManageSubscriptionActivity::class.java)
        // The item used goes to the home's recent row at once, and opens its screen from there.
        waitFor { find(dash.binding.navHostFragment) { it.transitionName == "MANAGE_SUBS" } != null }
        find(dash.binding.navHostFragment) { it.transitionName == "MANAGE_SUBS" }!!.performClick()
        next(dash, ManageSubscriptionActivity::class.java)
        // Setting the selected item navigates the nav host to the offers destination.
        dash.binding.bottomNav.selectedItemId = R.id.offer_graph
        assertEquals(R.id.offersFragment, dash.binding.navHostFragment.getFragment<androidx.navigation.fragment.NavHostFragment>().navController.currentDestination?.id)
    }

    /**
     * Waits until a showing dialog has the tag, then returns the root view of the last such
     * dialog.
     */
    private fun shown(dash: DashboardActivity, tag: String): View {
        waitFor { dialogs(dash.supportFragmentManager).any { it.tag == tag } }
        return dialogs(dash.supportFragmentManager).last { it.tag == tag }.dialog!!.window!!.decorView
    }

    /** The view of the list's row that shows the text; the list lays its rows out one at a time. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.adapter!!.itemCount).firstNotNullOf { list.scrollToPosition(it); idle(1); withText(list, text) }
            .let { hit -> generateSequence(hit) { it.parent as? View }.first { it.parent == list } }

    @Test
    fun extendingTheValidityFromTheHomeChargesTheOptionAndMovesTheDate() {
        // The later checks compare amounts and dates before and after the extension, read from the
        // same home.
        val dash = startSignedIn()
        val before = home(dash, "12,000")
        dash.findViewById<View>(R.id.extend_validity).performClick()
        idle()
        val options = shown(dash, "ExtendValidityDialog")
        val list = options.findViewById<RecyclerView>(R.id.list)
        // The options load after the dialog opens. There are three of them.
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        row(list, "7 days").performClick()
        idle()
        options.findViewById<View>(R.id.action_submit).performClick()
        idle()
        // The confirmation names the option picked: 7 days for 1000 IQD.
        val confirm = shown(dash, "CustomDialog")
        assertTrue(texts(confirm).toString(), texts(confirm).contains("Extend your validity by 7 days for 1000 IQD"))
        confirm.findViewById<View>(R.id.action_positive).performClick()
        // The emoji dialog's action closes the flow, and the home reloads.
        shown(dash, "CustomDialogWithImoji").findViewById<View>(R.id.action).performClick()
        // 12,000 less the 1000 IQD charge leaves 11,000.
        val after = home(dash, "11,000")
        assertTrue(after.toString(), after.contains("11,000"))
        // The "Valid until" text differs after the extension.
        assertNotEquals(before.first { it.startsWith("Valid until") }, after.first { it.startsWith("Valid until") })
    }

    @Test
    fun theDailyGiftIsClaimedByTouchAndHold() {
        val dash = startSignedIn()
        home(dash, "12,000")
        val list = dash.findViewById<RecyclerView>(R.id.home_list)
        // The gift sits at the end of the home list, so the list is scrolled there and idled for
        // one step to bind it.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle(1)
        (dash.findViewById<View>(R.id.ic_gift).parent as View).performClick()
        // The daily dialog's action button is what the user holds.
        val hold = shown(dash, "Daily Dialog").findViewById<View>(R.id.action)
        val down = SystemClock.uptimeMillis()
        // Down and up share the same down time. The up event comes 700 ms later, both in its
        // timestamp and in real time through the sleep.
        hold.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        Thread.sleep(700)
        hold.dispatchTouchEvent(MotionEvent.obtain(down, down + 700, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // A hold long enough opens the redeemed dialog, with its title and body strings.
        assertTrue(texts(shown(dash, "REDEEMED DIALOG")).containsAll(listOf(dash.getString(R.string.scr_10_0_1_title), dash.getString(R.string.scr_10_0_1_body))))
    }
}
