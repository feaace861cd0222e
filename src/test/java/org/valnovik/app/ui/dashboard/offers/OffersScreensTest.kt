package org.valnovik.app.ui.dashboard.offers

import android.view.View
import com.google.android.material.tabs.TabLayout
import mobi.foo.zain.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.valnovik.app.ProgramTest
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.dashboard.DashboardScreensTest.Companion.dialog
import org.valnovik.app.ui.dashboard.DashboardScreensTest.Companion.dialogs
import org.valnovik.app.ui.dashboard.DashboardScreensTest.Companion.withText
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionActivity

/** The offers tab's jobs from sign-in. */
@Config(qualifiers = "w400dp-h2400dp")
class OffersScreensTest : ProgramTest() {
    private fun primaryOffers(): DashboardActivity {
        val dash = signInThroughTheApp()
        // The offers read the user the home load stores, as a user sees the home first.
        waitFor { dash.viewModel.mainState.value is UiModelState.Success }
        dash.binding.bottomNav.selectedItemId = R.id.offer_graph
        val tabs = { dash.findViewById<TabLayout>(R.id.tab_layout)?.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!! } }.orEmpty() }
        waitFor { tabs().any { it.text.toString() == "Primary" } }
        tabs().first { it.text.toString() == "Primary" }.select()
        waitFor { texts(dash).contains("Weekly 2 GB") }
        return dash
    }

    private fun openManageSubscriptions(dash: DashboardActivity): ManageSubscriptionActivity {
        dash.findViewById<View>(R.id.center_btn).performClick()
        idle()
        withText(dash.binding.centerMenu, "Manage subscriptions")!!.let { (it.parent as View).performClick() }
        return next(dash, ManageSubscriptionActivity::class.java)
    }

    @Test
    fun subscribeToAnOfferAndSeeItInMySubscriptions() {
        val dash = primaryOffers()
        (withText(dash.binding.root, "Weekly 2 GB")!!.rootView.let { root ->
            generateSequence(withText(root, "Weekly 2 GB")) { it.parent as? View }.first { it.hasOnClickListeners() }
        }).performClick()
        waitFor { dialogs(dash.supportFragmentManager).isNotEmpty() }
        val sheet = dialog(dash)
        sheet.findViewById<View>(R.id.action1).performClick()
        waitFor { dialogs(dash.supportFragmentManager).size > 1 }
        val confirm = dialog(dash)
        confirm.findViewById<View>(R.id.action_positive).performClick()
        idle()

        val manage = openManageSubscriptions(dash)
        waitFor { texts(manage).contains("Weekly 2 GB") }
        assertTrue(texts(manage).toString(), texts(manage).contains("Weekly 2 GB"))
    }

    @Test
    fun filterTheOffersByType() {
        val dash = primaryOffers()
        dash.findViewById<View>(R.id.action_filter).performClick()
        waitFor { dialogs(dash.supportFragmentManager).isNotEmpty() }
        val filter = dialog(dash)
        withText(filter, "Data")!!.performClick()
        idle()
        filter.findViewById<View>(R.id.action_submit).performClick()
        idle()
        assertTrue(texts(dash).contains("Weekly 2 GB"))
        assertFalse(texts(dash).toString(), texts(dash).contains("Electronic bill"))
    }
}
