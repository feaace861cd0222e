package org.valnovik.app.ui.voucher

import android.view.View
import mobi.foo.zain.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.valnovik.app.ui.recharge.PaymentProgramTest

class VoucherScreensTest : PaymentProgramTest() {
    private fun openVouchers(): VoucherActivity {
        val dashboard = signInThroughTheApp()
        chooseRechargeMethod(dashboard, R.string.scr_7_0_1_lbl_voucher)
        return next(dashboard, VoucherActivity::class.java)
    }

    private fun typePin(page: View, pin: String) =
        listOf(R.id.ed_1, R.id.ed_2, R.id.ed_3, R.id.ed_4).forEachIndexed { i, id -> type(page, id, pin.substring(4 * i, 4 * i + 4)) }

    private fun page(voucher: VoucherActivity, id: Int) = voucher.findViewById<View>(id)

    @Test
    fun aVoucherPinRechargesMyLine() {
        val voucher = openVouchers()
        val page = page(voucher, R.id.fragment_voucher_to_me)
        typePin(page, "1234567890123456")
        click(page, R.id.action_recharge)
        dialog(voucher, "SuccessDialog")
    }

    @Test
    fun aPinTheStandInDoesNotKnowIsRefusedWithItsReason() {
        val voucher = openVouchers()
        val page = page(voucher, R.id.fragment_voucher_to_me)
        typePin(page, "9999567890123456")
        click(page, R.id.action_recharge)
        assertTrue(texts(dialog(voucher, "CustomDialog")).contains(voucher.getString(R.string.error_150)))
    }

    @Test
    fun aVoucherSentToAnotherNumberIsConfirmedThenTheStandInRefusesAnUnknownRecipient() {
        val voucher = openVouchers()
        voucher.findViewById<TabLayout>(R.id.tab_layout).let { it.selectTab(it.getTabAt(1)) }
        idle()
        val page = page(voucher, R.id.fragment_voucher_to_else)
        type(page, R.id.input_phone, "7812345678")
        typePin(page, "2234567890123456")
        click(page, R.id.action_recharge)
        click(dialog(voucher, "CustomDialog"), R.id.action_positive)
        val phone = page.findViewById<TextInputLayout>(R.id.box_phone)
        waitFor { phone.error?.isNotEmpty() == true }
        assertEquals(voucher.getString(R.string.scr_2_5_12_d_error_not_eligible), phone.error.toString())
    }

    @Test
    fun theScanButtonOpensTheVoucherScanner() {
        val voucher = openVouchers()
        org.robolectric.Shadows.shadowOf(voucher.application).grantPermissions(android.Manifest.permission.CAMERA)
        click(page(voucher, R.id.fragment_voucher_to_me), R.id.action_scan)
        next(voucher, org.valnovik.app.ui.voucher.scanner.VoucherScannerActivity::class.java)
    }
}
