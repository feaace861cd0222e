/*
 * Exercises recharge and card payment from the dashboard through RechargeActivity's dialogs to the
 * result, and managing saved cards. PaymentProgramTest supplies the shared helpers, and
 * VoucherScreensTest reuses them. chooseRechargeMethod opens the recharge-method sheet and picks a
 * row. dialog() finds a fragment's view by tag across nested fragment managers. rowWithText climbs
 * from a matching text to its RecyclerView row. OppPaymentProvider.approvedForTests is global
 * state: one test sets it and @After clears it. OneContact answers the contacts query that the
 * phone picker's result leads to.
 */
package org.valnovik.app.ui.recharge

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity
import android.widget.EditText
import android.widget.CheckBox
import app.payment.OppCardGateway
import com.zentero.mobile.connect.provider.OppPaymentProvider
import org.robolectric.Shadows.shadowOf
import org.valnovik.app.ui.manage_cc.ManageCCActivity
import org.valnovik.app.ui.profile.settings.SettingsActivity
import androidx.recyclerview.widget.RecyclerView
import mobi.foo.zain.R
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import org.valnovik.app.ProgramTest
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.ui.dashboard.DashboardActivity
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowContentResolver

/** The payment and voucher jobs' helpers: dialogs found by tag, rows found by text, typing and clicks. */
abstract class PaymentProgramTest : ProgramTest() {
    /**
     * A depth-first search for a TextView whose text is exactly the given string. The hit is then
     * mapped to the ancestor whose parent is a RecyclerView, which is the clickable row. A match
     * outside any RecyclerView yields null, and the search then goes on to later siblings. For
     * example, "5,000" inside an amount row returns that row's item view. If the given view is
     * itself a matching TextView, it is returned without climbing.
     */
    fun rowWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rowWithText(view.getChildAt(it), text) }
            ?.let { hit -> generateSequence(hit) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }
        else -> null
    }

    /**
     * Flattens the fragment tree depth first, each parent before its children. Dialogs opened from
     * child fragments are therefore found too.
     */
    fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The dashboard's Recharge button, then the recharge-method dialog's row. */
    fun chooseRechargeMethod(dashboard: DashboardActivity, label: Int) {
        // As a user waits for the home: the screen opened is told the line's billing type once it is known.
        val recharge = dashboard.getString(R.string.scr_1_4_9_t_recharge)
        // Waits for two things: the Recharge tile in home_list, and a billing type other than
        // UNDEFINED_STATUS. Tapping earlier would open the screen before it knows the billing
        // type.
        waitFor { dashboard.findViewById<View>(R.id.home_list)?.let { withText(it, recharge) } != null && dashboard.viewModel.getCustomerBillingType() != CustomerBillingType.UNDEFINED_STATUS }
        tap(dashboard.findViewById<View>(R.id.home_list), recharge)
        // Fails with NoSuchElementException if no fragment carries the selector tag, or with
        // ClassCastException if that fragment is not a DialogFragment.
        val dialog = fragments(dashboard.supportFragmentManager).first { it.tag == "Recharge_Selector" } as DialogFragment
        // The sheet lists its methods one below the other, each on screen at once.
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.list)
        // Both the card row and the voucher row must be present before the requested one is
        // clicked.
        assertTrue(listOf(R.string.scr_7_0_1_lbl_credit_card, R.string.scr_7_0_1_lbl_voucher).all { rowWithText(list, dashboard.getString(it)) != null })
        rowWithText(list, dashboard.getString(label))!!.performClick()
        idle()
    }

    /**
     * Waits until a fragment with the tag has created its view. When a tag occurs more than once,
     * the last in tree order is taken.
     */
    fun dialog(activity: FragmentActivity, tag: String): View {
        waitFor { fragments(activity.supportFragmentManager).any { it.tag == tag && it.view != null } }
        return fragments(activity.supportFragmentManager).last { it.tag == tag }.requireView()
            .also { println("dialog $tag: ${texts(it)}") }
    }

    /**
     * Each action is followed by idle(), so the changes it posts on the main looper have run
     * before the next step.
     */
    fun click(view: View, id: Int) { view.findViewById<View>(id).performClick(); idle() }
    fun type(view: View, id: Int, text: String) { view.findViewById<EditText>(id).setText(text); idle() }

}

class PaymentScreensTest : PaymentProgramTest() {
    /**
     * Clears the global approval flag after every test, so an approved payment cannot carry over
     * into the next test.
     */
    @After
    fun unpaid() { OppPaymentProvider.approvedForTests = false }

    /** From the dashboard's Recharge: an amount, a new card (saved when asked), its CVV, pay; the screen's gateway. */
    private fun payWithANewCard(dashboard: DashboardActivity, number: String, save: Boolean = false): RechargeActivity {
        chooseRechargeMethod(dashboard, R.string.scr_7_0_1_lbl_credit_card)
        val recharge = next(dashboard, RechargeActivity::class.java)
        // The recharge warning text must not show for the signed-in user's own line.
        assertFalse(texts(recharge).contains(recharge.getString(R.string.scr_2_5_12_warning)))
        click(recharge.window.decorView, R.id.input_amount_selection)
        val amounts = dialog(recharge, "AmountSelection")
        rowWithText(amounts, "5,000")!!.performClick(); idle()
        click(recharge.window.decorView, R.id.action_next)
        // The saved-card list appears only once a card exists. In the loop of the default-card
        // test, the second payment therefore goes through this list's add button.
        if (fragments(recharge.supportFragmentManager).any { it.tag == "SELECT CC" }) click(dialog(recharge, "SELECT CC"), R.id.action_add)
        val add = dialog(recharge, "ADD CC")
        type(add, R.id.input_cc, number)
        type(add, R.id.input_holder, "Test Holder")
        // The expiry is typed as four digits, month then year, without a separator.
        type(add, R.id.input_expiry, "1230")
        type(add, R.id.input_cvv, "123")
        // Set directly on the CheckBox, without idle(); the click on action_1 that follows runs
        // the looper.
        add.findViewById<CheckBox>(R.id.cb_save).isChecked = save
        click(add, R.id.action_1)
        click(dialog(recharge, "CustomDialog"), R.id.action_positive)
        val cvv = dialog(recharge, "Type CVV")
        type(cvv, R.id.input_cvv, "123")
        // Clicked without idle(). The looper does not run until the caller does something, which
        // keeps the main looper still as the default-card test needs.
        cvv.findViewById<View>(R.id.action_pay).performClick()
        return recharge
    }

    @Test
    fun aCardRechargeForMyLineReachesTheBillingStandInWhichDeclines() {
        val recharge = payWithANewCard(signInThroughTheApp(), "4111111111111111")
        // With no approval set, the payment ends in the emoji dialog whose title is
        // scr_7_0_18_a_title.
        assertTrue(texts(dialog(recharge, "CustomDialogWithImoji")).contains(recharge.getString(R.string.scr_7_0_18_a_title)))
    }

    @Test
    fun aContactPickedToRechargeAnotherLineKeepsAllTenDigits() {
        val dashboard = signInThroughTheApp()
        chooseRechargeMethod(dashboard, R.string.scr_7_0_1_lbl_credit_card)
        val recharge = next(dashboard, RechargeActivity::class.java)
        // The tab's own view is clicked rather than selectTab, so the tab goes through the same
        // click path a user's tap takes.
        recharge.findViewById<TabLayout>(R.id.tab_layout).getTabAt(RechargeActivity.PAY_FOR_OTHER_TAB)!!.view.performClick()
        idle()
        click(recharge.window.decorView, R.id.input_amount_selection)
        rowWithText(dialog(recharge, "AmountSelection"), "5,000")!!.performClick(); idle()
        // A contact saved in the local form, then one saved in the international form.
        for (saved in listOf("0790 987 6543", "+964 790 987 6543")) {
            // The phone box's end icon opens the contact picker; the next started intent must be
            // ACTION_PICK.
            click(recharge.findViewById(R.id.box_phone), com.google.android.material.R.id.text_input_end_icon)
            val pick = shadowOf(recharge).nextStartedActivity
            assertEquals(Intent.ACTION_PICK, pick.action)
            // The provider is registered again in each round, so the contacts query returns that
            // round's number.
            ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, OneContact("Sara", saved))
            // The picker's result points at phone row 1. The screen then queries the contacts
            // authority, which OneContact answers.
            shadowOf(recharge).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "1")))
            idle()
            // Both saved forms reduce to the same ten digits: "0790 987 6543" loses its leading 0,
            // and "+964 790 987 6543" loses its country code. The saved form is used as the
            // assertion message.
            assertEquals(saved, "790 987 6543", recharge.findViewById<TextView>(R.id.input_phone).text.toString())
        }
        assertTrue(recharge.findViewById<TextInputLayout>(R.id.box_phone).error.isNullOrEmpty())
        // The picked contact's name must appear in the recharging-to label.
        assertEquals(recharge.getString(R.string.scr_2_5_12_e_rechargingto, "Sara"), recharge.findViewById<TextView>(R.id.lbl_recharge_to).text.toString())
        assertTrue(recharge.findViewById<View>(R.id.action_next).isEnabled)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun aSavedCardMadeDefaultIsMarkedDefaultInTheOpenList() {
        val dashboard = signInThroughTheApp()
        OppPaymentProvider.approvedForTests = true
        // Each round pays with a new 16-digit card: twelve fixed digits followed by these last
        // four. Each card is saved, and the second one goes through the saved-card list.
        for (last4 in listOf("1111", "4444")) {
            val recharge = payWithANewCard(dashboard, "411111111111$last4", save = true)
            val gateway = recharge.gatewayPayment as OppCardGateway
            // Only a test sets a checkout paid: once the screen has asked for one, before its status is read,
            // so the main looper stays still (the gateway's later steps run on it) until it is marked.
            repeat(500) { if (gateway.checkoutId.isEmpty()) Thread.sleep(10) }
            // At 10 ms per sleep over at most 500 tries, this waits about 5 s for a checkout id.
            // markCheckoutPaid must accept the id together with the card's last four, holder,
            // expiry and brand.
            assertTrue(server.markCheckoutPaid(gateway.checkoutId, last4, "Test Holder", "12", "2030", "VISA"))
            // Once approved, the result dialog shows the success title scr_7_0_17_title.
            assertTrue(texts(dialog(recharge, "CustomDialogWithImoji")).contains(recharge.getString(R.string.scr_7_0_17_title)))
        }
        dashboard.findViewById<View>(R.id.center_btn).performClick(); idle()
        // The Settings item is tapped inside the dashboard's center menu binding. The menu has
        // just been opened by the center button.
        tap(dashboard.binding.centerMenu, dashboard.getString(R.string.scr_1_4_9_t_settings))
        val settings = next(dashboard, SettingsActivity::class.java)
        tap(settings.window.decorView, settings.getString(R.string.scr_3_6_20_manage_payments))
        val cards = next(settings, ManageCCActivity::class.java)
        val default = cards.getString(R.string.scr_7_0_7_lbl_default_cc)
        // Keeps only the two card labels and the default marker, in screen order, so the marker's
        // position shows which card is default.
        fun marked() = texts(cards).filter { it == "XXXX 1111" || it == "XXXX 4444" || it == default }
        waitFor { marked().size == 3 }
        // The marker follows 1111, so the first saved card is the default.
        assertEquals(listOf("XXXX 1111", default, "XXXX 4444"), marked())
        tap(cards.window.decorView, "XXXX 4444")
        // action_1 of the edit dialog makes the tapped card the default. The marker then moves
        // behind 4444.
        click(dialog(cards, "EDIT CC"), R.id.action_1)
        waitFor { marked().last() == default }
        assertEquals(listOf("XXXX 1111", "XXXX 4444", default), marked())
    }
}

/** The contacts app's data as its picker hands it on: one phone entry. */
class OneContact(private val name: String, private val number: String) : ContentProvider() {
    /**
     * Answers every query with a single row. Each requested column gets the number or the display
     * name, and any other column gets null. A null projection fails at the !!.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply { addRow(projection!!.map { mapOf(Phone.NUMBER to number, Phone.DISPLAY_NAME to name)[it] }) }
    /**
     * The write methods change nothing and report no rows touched; the picker flow only reads.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
