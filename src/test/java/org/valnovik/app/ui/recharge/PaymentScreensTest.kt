package org.valnovik.app.ui.recharge

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import mobi.foo.zain.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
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
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/** The payment and voucher jobs' helpers: dialogs found by tag, rows found by text, typing and clicks. */
abstract class PaymentProgramTest : ProgramTest() {
    fun rowWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rowWithText(view.getChildAt(it), text) }
            ?.let { hit -> generateSequence(hit) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }
        else -> null
    }

    fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The dashboard's Recharge button, then the recharge-method dialog's row. */
    fun chooseRechargeMethod(dashboard: DashboardActivity, label: Int) {
        // As a user waits for the home: the screen opened is told the line's billing type once it is known.
        waitFor { dashboard.findViewById<View>(R.id.action_recharge) != null && dashboard.viewModel.getCustomerBillingType() != CustomerBillingType.UNDEFINED_STATUS }
        dashboard.findViewById<View>(R.id.action_recharge).performClick()
        idle()
        val dialog = fragments(dashboard.supportFragmentManager).first { it.tag == "Recharge_Selector" } as DialogFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.list)
        val text = dashboard.getString(label)
        (0 until list.adapter!!.itemCount).firstNotNullOf { list.scrollToPosition(it); idle(1); rowWithText(list, text) }.performClick()
        idle()
    }

    fun dialog(activity: FragmentActivity, tag: String): View {
        waitFor { fragments(activity.supportFragmentManager).any { it.tag == tag && it.view != null } }
        return fragments(activity.supportFragmentManager).last { it.tag == tag }.requireView()
            .also { println("dialog $tag: ${texts(it)}") }
    }

    fun click(view: View, id: Int) { view.findViewById<View>(id).performClick(); idle() }
    fun type(view: View, id: Int, text: String) { view.findViewById<EditText>(id).setText(text); idle() }

}

class PaymentScreensTest : PaymentProgramTest() {
    @Test
    fun aCardRechargeForMyLineReachesTheBillingStandInWhichDeclines() {
        val dashboard = signInThroughTheApp()
        chooseRechargeMethod(dashboard, R.string.scr_7_0_1_lbl_credit_card)
        val recharge = next(dashboard, RechargeActivity::class.java)
        click(recharge.window.decorView, R.id.input_amount_selection)
        val amounts = dialog(recharge, "AmountSelection")
        rowWithText(amounts, "5,000")!!.performClick(); idle()
        click(recharge.window.decorView, R.id.action_next)
        val add = dialog(recharge, "ADD CC")
        type(add, R.id.input_cc, "4111111111111111")
        type(add, R.id.input_holder, "Test Holder")
        type(add, R.id.input_expiry, "1230")
        type(add, R.id.input_cvv, "123")
        click(add, R.id.action_1)
        click(dialog(recharge, "CustomDialog"), R.id.action_positive)
        val cvv = dialog(recharge, "Type CVV")
        type(cvv, R.id.input_cvv, "123")
        click(cvv, R.id.action_pay)
        assertTrue(texts(dialog(recharge, "CustomDialogWithImoji")).contains(recharge.getString(R.string.scr_7_0_18_a_title)))
    }

    @Test
    fun aContactPickedToRechargeAnotherLineKeepsAllTenDigits() {
        val dashboard = signInThroughTheApp()
        chooseRechargeMethod(dashboard, R.string.scr_7_0_1_lbl_credit_card)
        val recharge = next(dashboard, RechargeActivity::class.java)
        recharge.findViewById<TabLayout>(R.id.tab_layout).getTabAt(RechargeActivity.PAY_FOR_OTHER_TAB)!!.view.performClick()
        idle()
        click(recharge.window.decorView, R.id.input_amount_selection)
        rowWithText(dialog(recharge, "AmountSelection"), "5,000")!!.performClick(); idle()
        click(recharge.findViewById(R.id.box_phone), com.google.android.material.R.id.text_input_end_icon)
        val pick = shadowOf(recharge).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, OneContact("Sara", "0790 987 6543"))
        shadowOf(recharge).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "1")))
        idle()
        assertEquals("790 987 6543", recharge.findViewById<TextView>(R.id.input_phone).text.toString())
        assertTrue(recharge.findViewById<TextInputLayout>(R.id.box_phone).error.isNullOrEmpty())
        assertEquals(recharge.getString(R.string.scr_2_5_12_e_rechargingto, "Sara"), recharge.findViewById<TextView>(R.id.lbl_recharge_to).text.toString())
        assertTrue(recharge.findViewById<View>(R.id.action_next).isEnabled)
    }
}

/** The contacts app's data as its picker hands it on: one phone entry. */
class OneContact(private val name: String, private val number: String) : ContentProvider() {
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply { addRow(projection!!.map { mapOf(Phone.NUMBER to number, Phone.DISPLAY_NAME to name)[it] }) }
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
