package org.valnovik.app.ui.voucher

import android.view.View
import mobi.foo.zain.R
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
    fun theScanButtonOpensTheVoucherScanner() {
        val voucher = openVouchers()
        org.robolectric.Shadows.shadowOf(voucher.application).grantPermissions(android.Manifest.permission.CAMERA)
        click(page(voucher, R.id.fragment_voucher_to_me), R.id.action_scan)
        next(voucher, org.valnovik.app.ui.voucher.scanner.VoucherScannerActivity::class.java)
    }
}
