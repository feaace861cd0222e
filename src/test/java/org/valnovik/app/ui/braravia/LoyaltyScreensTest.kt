/*
 * Runs the loyalty programme screens from a real sign-in: the joined home and its tiles, vouchers
 * by governorate, merchant offers with category and search filters, revealing and copying a
 * voucher code, redeeming and reporting an offer, and the voucher history. Each test opens the
 * loyalty home through openLoyalty, which drains the activities started after sign-in and waits
 * until the billing type is known. governorate then taps a tile and a governorate on that same
 * screen. Confirmations and codes appear in dialog fragments, so all merges the screen's texts
 * with those of every open dialog, and dialogClick taps only inside a dialog.
 */
package org.valnovik.app.ui.braravia

import android.app.Activity
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import mobi.foo.zain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.valnovik.app.ProgramTest
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.ui.braravia.details.BraraviaDetailActivity
import org.valnovik.app.ui.braravia.history.HistoryVoucherActivity
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailActivity
import org.robolectric.Shadows.shadowOf

/** The loyalty programme's jobs, run from the program's start. */
class LoyaltyScreensTest : ProgramTest() {
    /** The visible texts of the screen and of its open dialogs. */
    private fun all(activity: FragmentActivity): List<String> = texts(activity) +
        activity.supportFragmentManager.fragments.mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }.flatMap { texts(it) }

    /**
     * Waits until the text is shown on the screen or in a dialog. It then taps it in the first
     * dialog whose view tree holds it. If the text is only on the screen and in no dialog, first
     * throws.
     */
    private fun dialogClick(activity: FragmentActivity, text: String) {
        waitFor { text in all(activity) }
        val root = activity.supportFragmentManager.fragments.mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }
            .first { withText(it, text) != null }
        tap(root, text)
    }

    /**
     * Returns the loyalty home that the dashboard starts when its loyalty tile's action runs.
     */
    private fun openLoyalty(): BraraviaActivity {
        val dashboard = signInThroughTheApp()
        idle(); while (shadowOf(dashboard).nextStartedActivity != null) Unit // the what's-new pages
        // As a user waits for the home: its signed-in requests have read the line's number from the session token.
        waitFor { dashboard.viewModel.getCustomerBillingType() != CustomerBillingType.UNDEFINED_STATUS }
        dashboard.handleItemType(menu.CenterMenuItem.BRARAVIA_LOYALTY) // what the centre menu's tile runs
        return next(dashboard, BraraviaActivity::class.java)
    }

    /**
     * The tile and the governorate are both tapped on the loyalty home itself, so the returned
     * activity now shows that governorate's list. The default governorate is "Baghdad".
     */
    private fun governorate(tile: String, governorate: String = "Baghdad"): BraraviaActivity {
        val home = openLoyalty()
        tap(home, tile)
        tap(home, governorate)
        return home
    }

    @Test
    fun loyaltyHomeShowsTheJoinedStateAndItsTiles() {
        val home = openLoyalty()
        // The tiles load after the screen opens. "Merchant offers" showing means the joined state
        // is drawn.
        waitFor { "Merchant offers" in texts(home) }
        // The joined line is two string resources joined by a space, as one text view shows them.
        // The tile labels are matched as they are.
        assertTrue(texts(home).containsAll(listOf(home.getString(R.string.scr_6_0_0_a_lbl_working_add_more) + " " +
            home.getString(R.string.scr_6_0_0_a_action_share), "Vouchers", "Mobile wallet")))
    }

    @Test
    fun aGovernorateListsItsVoucherMerchants() {
        val home = openLoyalty()
        tap(home, "Vouchers")
        // The governorate list loads asynchronously, and "Basra" is the row waited for.
        waitFor { "Basra" in texts(home) }
        assertTrue(texts(home).containsAll(listOf("Baghdad", "Basra")))
        tap(home, "Baghdad")
        waitFor { "City Gym" in texts(home) }
        assertTrue(texts(home).containsAll(listOf("Corner Cafe", "City Gym")))
        // Names that must not be among Baghdad's vouchers: the list holds only that governorate's
        // voucher merchants.
        assertFalse("Book House" in texts(home) || "Pizza Place" in texts(home))
    }

    @Test
    fun merchantOffersNarrowByCategoryAndSearch() {
        val home = governorate("Merchant offers")
        waitFor { "Shoe Store" in texts(home) }
        assertTrue("Pizza Place" in texts(home))
        // Picking "Fashion" hides "Pizza Place", and the wait ends once the list is rebuilt
        // without it.
        tap(home, "Fashion")
        waitFor { "Pizza Place" !in texts(home) }
        assertTrue("Shoe Store" in texts(home) && "Pizza Place" !in texts(home))
        // "All" clears the category before the search, so the result below reflects only the typed
        // name.
        tap(home, "All")
        home.findViewById<View>(R.id.toolbar_action).performClick(); idle()
        // The lowercase "pizza" still matches "Pizza Place", so the name filter ignores case.
        home.findViewById<EditText>(R.id.input_search).setText("pizza")
        waitFor { "Pizza Place" in texts(home) && "Shoe Store" !in texts(home) }
        // Of the two merchants, only "Pizza Place" is left after the search.
        assertEquals(listOf("Pizza Place"), texts(home).filter { it == "Pizza Place" || it == "Shoe Store" })
    }

    @Test
    fun revealingAVoucherShowsItsCodeToCopy() {
        val home = governorate("Vouchers")
        tap(home, "Corner Cafe")
        val detail = next(home, BraraviaDetailActivity::class.java)
        waitFor { "Coffee and cake" in texts(detail) }
        // Reveal asks for confirmation in a dialog first. The code is shown only after "yes".
        detail.findViewById<View>(R.id.action_reveal).performClick(); idle()
        dialogClick(detail, detail.getString(R.string.scr_6_1_2_action_yes))
        waitFor { "CAFE-0001" in all(detail) }
        dialogClick(detail, detail.getString(R.string.scr_6_1_3_action_copy))
        // The copy action puts the code on the system clipboard. If there is no clip, the text
        // reads "null" and the check fails.
        val clip = detail.getSystemService(ClipboardManager::class.java).primaryClip
        assertEquals("CAFE-0001", clip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun aMerchantOfferIsRedeemedAndTheMerchantReported() {
        val home = governorate("Merchant offers")
        tap(home, "Pizza Place")
        val detail = next(home, BraraviaMerchantOfferDetailActivity::class.java)
        waitFor { "Pizza and pasta" in texts(detail) }
        detail.findViewById<View>(R.id.action_reveal).performClick(); idle()
        dialogClick(detail, detail.getString(R.string.scr_6_1_2_action_yes))
        waitFor { "Offer redeemed" in all(detail) }
        // Dropping as many entries as the screen itself shows leaves the dialogs' texts. So
        // "Second pizza free" must appear in the redemption dialog, not only on the detail screen.
        assertTrue("Second pizza free" in all(detail).drop(texts(detail).size))
        detail.findViewById<View>(R.id.action_report).performClick(); idle()
        // Reporting also goes through a confirmation dialog before the "Merchant reported"
        // message.
        dialogClick(detail, detail.getString(R.string.braravia_merchant_details_report_merchant_popup_button_confirm))
        waitFor { "Merchant reported" in all(detail) }
        assertTrue("Merchant reported" in all(detail))
    }

    @Test
    fun historyListsRevealedVouchers() {
        val home = governorate("Vouchers")
        tap(home, "Corner Cafe")
        val detail = next(home, BraraviaDetailActivity::class.java)
        waitFor { "Coffee and cake" in texts(detail) }
        detail.findViewById<View>(R.id.action_reveal).performClick(); idle()
        dialogClick(detail, detail.getString(R.string.scr_6_1_2_action_yes))
        waitFor { "CAFE-0001" in all(detail) }
        // History is a menu item of the loyalty home, not of the detail screen. After a reveal, it
        // lists the revealed code with its merchant.
        shadowOf(home).clickMenuItem(R.id.menu_history); idle()
        val history = next(home, HistoryVoucherActivity::class.java)
        waitFor { "CAFE-0001" in texts(history) }
        assertTrue(texts(history).containsAll(listOf("Corner Cafe", "CAFE-0001")))
    }
}
