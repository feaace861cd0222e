/*
 * Runs the offers tab and the subscription jobs from a real sign-in: subscribing to an offer,
 * filtering the offer list, the Flex bundle upsell, a Flex line's monthly data limit and renewing
 * a subscription whose renewal was cancelled. The tests reuse DashboardScreensTest's helpers to
 * find visible views and showing dialogs. balance reads the prepaid line's wallet straight from
 * the test server's HTTP API over a separate login, so the charges the app made can be checked.
 * Most steps poll with waitFor, because lists, dialogs and images all load asynchronously.
 */
package org.valnovik.app.ui.dashboard.offers

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import mobi.foo.zain.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
import org.valnovik.app.ui.dashboard.DashboardScreensTest.Companion.find
import org.valnovik.app.ui.dashboard.offers.flex.FlexUpsellActivity
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionActivity

/** The offers tab's jobs from sign-in. */
@Config(qualifiers = "w400dp-h2400dp")
class OffersScreensTest : ProgramTest() {
    /**
     * Opens the offers tab on its "Primary" tab and waits until the first offers show.
     */
    private fun primaryOffers(): DashboardActivity {
        val dash = signInThroughTheApp()
        // The offers read the user the home load stores, as a user sees the home first.
        waitFor { dash.viewModel.mainState.value is UiModelState.Success }
        dash.binding.bottomNav.selectedItemId = R.id.offer_graph
        // Reads the tabs again on each call, since the tab layout exists only after navigation. It
        // gives an empty list until then.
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
        // Climbs from the offer's title to the first ancestor with a click listener, the card that
        // opens the offer's sheet.
        val dash = primaryOffers()
        (withText(dash.binding.root, "Weekly 2 GB")!!.rootView.let { root ->
            generateSequence(withText(root, "Weekly 2 GB")) { it.parent as? View }.first { it.hasOnClickListeners() }
        }).performClick()
        waitFor { dialogs(dash.supportFragmentManager).isNotEmpty() }
        val sheet = dialog(dash)
        // The sheet lists what the offer gives, row by row, and subscribes by its word.
        val rowShown = { sheet.findViewById<RecyclerView>(R.id.offer_data_list).let { it.childCount > 0 && it.getChildAt(0).height > 0 } }
        waitFor(rowShown)
        assertTrue(rowShown())
        // The subscribe button is found by its string resource, as the screen shows it.
        tap(sheet, dash.getString(R.string.offers_subscribe))
        // The confirmation opens over the sheet. With two dialogs showing, dialog returns the
        // newer one.
        waitFor { dialogs(dash.supportFragmentManager).size > 1 }
        val confirm = dialog(dash)
        confirm.findViewById<View>(R.id.action_positive).performClick()
        idle()

        // The subscribed offer then appears in the centre menu's "Manage subscriptions" list.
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
        // The offers' validities (1, 8 and 31 days) each have their row's label.
        waitFor { texts(filter).containsAll(listOf("Daily", "Weekly", "Monthly")) }
        assertTrue(texts(filter).toString(), texts(filter).containsAll(listOf("Daily", "Weekly", "Monthly")))
        // Choosing the "Data" type and submitting hides the offers of other types, such as
        // "Electronic bill".
        withText(filter, "Data")!!.performClick()
        idle()
        filter.findViewById<View>(R.id.action_submit).performClick()
        // The list is rebuilt off the main thread: wait for what the filter changes.
        waitFor { !texts(dash).contains("Electronic bill") }
        // The "Weekly" text is the weekly validity label shown next to the offers.
        assertTrue(texts(dash).containsAll(listOf("Weekly 2 GB", "Weekly")))
        assertFalse(texts(dash).toString(), texts(dash).contains("Electronic bill"))
    }

    @Test
    fun aFilterThatNoOfferMeetsListsNoneEvenAfterTheAllTag() {
        val dash = primaryOffers()
        dash.findViewById<View>(R.id.action_filter).performClick()
        waitFor { dialogs(dash.supportFragmentManager).isNotEmpty() }
        val filter = dialog(dash)
        waitFor { texts(filter).containsAll(listOf("Weekly", "Special")) }
        withText(filter, "Special")!!.performClick()
        withText(filter, "Weekly")!!.performClick()
        idle()
        filter.findViewById<View>(R.id.action_submit).performClick()
        waitFor { !texts(dash).contains("Electronic bill") }
        tap(dash, "All")
        idle()
        assertEquals(View.VISIBLE, dash.findViewById<View>(R.id.gr_no_offers).visibility)
        assertFalse(texts(dash).toString(), texts(dash).contains("Weekly 2 GB"))
    }

    /** The prepaid line's balance as the stand-in keeps it, read over a session of its own. */
    private fun balance(): Long {
        // A new client with its own login reads the wallet as the server holds it, apart from the
        // app's session.
        val http = OkHttpClient()
        // Takes the "data" object of the JSON response body. The response is closed after reading.
        fun data(request: Request) = http.newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
        // The login returns the access token that the wallet request sends as a Bearer header.
        val token = data(Request.Builder().url(server.baseUrl() + "api/user/login")
            .post("""{"msisdn":"$PREPAID","password":"$PREPAID_PASSWORD"}""".toRequestBody("application/json".toMediaType())).build()).getString("access_token")
        return data(Request.Builder().url(server.baseUrl() + "api/number/wallet").header("Authorization", "Bearer $token").build())
            .getJSONObject("balance").getLong("value")
    }

    @Test
    fun aFlexBundleLeadsToTheUpsellScreenWhichSubscribesTheChosenBundle() {
        val dash = signInThroughTheApp()
        waitFor { dash.viewModel.mainState.value is UiModelState.Success }
        dash.binding.bottomNav.selectedItemId = R.id.offer_graph
        // The first pager page holds the bundles. The lambda gives null until that page has
        // exactly two children, so waits keep polling.
        val bundles = { (dash.findViewById<ViewPager2>(R.id.content_view_pager)?.getChildAt(0) as? ViewGroup)?.takeIf { it.childCount == 2 } }
        // Waits until the first bundle's picture has loaded into its image view.
        waitFor { bundles()?.getChildAt(0)?.findViewById<ImageView>(R.id.iv_flex_offer)?.drawable != null }
        // Each bundle is its picture, served by the stand-in's CMS media.
        assertTrue(bundles()!!.getChildAt(0).findViewById<ImageView>(R.id.iv_flex_offer).drawable != null)
        bundles()!!.getChildAt(0).performClick()
        waitFor { dialogs(dash.supportFragmentManager).isNotEmpty() }
        // Tapping a bundle first opens a dialog naming it. The upsell screen is then started.
        assertTrue(texts(dialog(dash)).toString(), texts(dialog(dash)).contains("Flex 20"))

        val upsell = next(dash, FlexUpsellActivity::class.java)
        assertTrue(texts(upsell).toString(), texts(upsell).containsAll(listOf("Flex 20", "400 flex points")))
        val rows = upsell.findViewById<RecyclerView>(R.id.bundles_list)
        // The bundle rows load asynchronously. The second one is picked before subscribing.
        waitFor { rows.childCount == 2 }
        rows.getChildAt(1).performClick()
        idle()
        upsell.findViewById<View>(R.id.action_subscribe).performClick()
        waitFor { dialogs(upsell.supportFragmentManager).isNotEmpty() }
        dialog(upsell).findViewById<View>(R.id.action).performClick()
        val success = upsell.getString(R.string.flex_subscription_success_message)
        waitFor { dialogs(upsell.supportFragmentManager).any { texts(it.dialog!!.window!!.decorView).contains(success) } }
        assertTrue(texts(dialog(upsell)).toString(), texts(dialog(upsell)).contains(success))
        // After the bundle subscription, the prepaid wallet holds 1000.
        assertEquals(1000L, balance())
    }

    @Test
    fun aFlexLineSetsItsDataLimitOnceAMonth() {
        val dash = signInThroughTheApp(FLEX, FLEX_PASSWORD)
        waitFor { dash.viewModel.mainState.value is UiModelState.Success }
        // Opens the manage Flex data item from the centre menu and returns its sheet, the last
        // dialog showing.
        val manageFlex = {
            dash.findViewById<View>(R.id.center_btn).performClick()
            idle()
            withText(dash.binding.centerMenu, dash.getString(R.string.bottom_navigation__manage_flex_data))!!.let { (it.parent as View).performClick() }
            waitFor { dialogs(dash.supportFragmentManager).isNotEmpty() }
            dialog(dash)
        }
        val sheet = manageFlex()
        // The line's limit, set in an earlier month, is shown; another one is picked and saved.
        assertTrue(texts(sheet).toString(), texts(sheet).contains(dash.getString(R.string.flex_manage_data_warning_headline, "120")))
        // Taps the first clickable ancestor of the "1 GB" label.
        withText(sheet, "1 GB")!!.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        idle()
        sheet.findViewById<View>(R.id.action_positive).performClick()
        // The sheet closes once the save is accepted.
        waitFor { dialogs(dash.supportFragmentManager).isEmpty() }
        Thread.sleep(1500) // taps of the same button are throttled on wall-clock time
        val wait = manageFlex()
        // Opened again, the sheet shows the date when the limit can change next, not the options.
        assertTrue(texts(wait).toString(), texts(wait).any { it.startsWith("You can update your limit again on") })
    }

    @Test
    fun aSubscriptionWhoseRenewalWasCancelledIsRenewed() {
        val dash = signInThroughTheApp()
        waitFor { dash.viewModel.mainState.value is UiModelState.Success }
        val manage = openManageSubscriptions(dash)
        // The row is found again on each call, because its view can be rebound after the renewal.
        // It is the direct child of a RecyclerView that contains "Daily 1 GB".
        val row = { find(manage.findViewById(R.id.offers_list)) { it.parent is RecyclerView && withText(it, "Daily 1 GB") != null } }
        waitFor { row() != null }
        val expiry = { row()!!.findViewById<TextView>(R.id.lbl_expiry_date).text.toString() }
        val before = expiry()
        // Before renewing, the row reads cancelled, shows its expiry and offers "Renew".
        assertTrue(texts(row()!!).toString(), texts(row()!!).containsAll(listOf("Renewal cancelled", "Expires on", "Renew")))
        withText(row()!!, "Renew")!!.performClick()
        waitFor { dialogs(manage.supportFragmentManager).isNotEmpty() }
        // The confirmation asks for a renewal ("Yes"), not an unsubscribe.
        assertTrue(texts(dialog(manage)).toString(), "Yes" in texts(dialog(manage)) && "Unsubscribe" !in texts(dialog(manage)))
        dialog(manage).findViewById<View>(R.id.action_positive).performClick()
        // The renewal succeeded when a dialog of class SuccessDialog shows. Its action closes it.
        waitFor { dialogs(manage.supportFragmentManager).any { it.javaClass.simpleName == "SuccessDialog" } }
        dialog(manage).findViewById<View>(R.id.action).performClick()
        waitFor { row()?.let { texts(it).contains("Renews on") } == true }
        // A day more of validity, renewing again, and the stand-in charged the offer's price.
        assertTrue(texts(row()!!).toString(), texts(row()!!).contains("Unsubscribe"))
        assertFalse("$before stays", expiry() == before)
        // The wallet balance read over the separate session after the renewal is 11500.
        assertEquals(11500L, balance())
    }

    /**
     * The third line's number and password, used only by the Flex data limit test.
     */
    companion object {
        const val FLEX = "7700000005"
        const val FLEX_PASSWORD = "Flex#2024"
    }
}
