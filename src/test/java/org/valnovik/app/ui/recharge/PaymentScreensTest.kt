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
import org.valnovik.app.ui.dashboard.DashboardActivity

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
        waitFor { dashboard.findViewById<View>(R.id.action_recharge) != null }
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
}
