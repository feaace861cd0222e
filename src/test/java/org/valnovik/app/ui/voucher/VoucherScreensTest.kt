/*
 * Tests the voucher recharge screens on top of PaymentProgramTest's dialog, click and typing
 * helpers. openVouchers reaches VoucherActivity through the dashboard's recharge sheet. Its two
 * pages take a 16-digit PIN split across four fields, for the user's own line or for another
 * number. One test feeds the scanner a temporary image through a system property that it clears
 * afterwards. Another keeps its own dashboard controller so it can bring that dashboard back and
 * read the survey log.
 */
package org.valnovik.app.ui.voucher

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import app.scanner.DigitsScannerFragment
import mobi.foo.zain.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import io.fotoapparat.Fotoapparat
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.recharge.PaymentProgramTest
import org.valnovik.app.ui.voucher.scanner.VoucherScannerActivity

class VoucherScreensTest : PaymentProgramTest() {
    private fun openVouchers(): VoucherActivity {
        val dashboard = signInThroughTheApp()
        chooseRechargeMethod(dashboard, R.string.scr_7_0_1_lbl_voucher)
        return next(dashboard, VoucherActivity::class.java)
    }

    /**
     * Splits a 16-digit PIN into four groups of four, one per field: i = 0 covers characters 0 to
     * 4, and i = 3 covers 12 to 16. A shorter PIN throws StringIndexOutOfBoundsException.
     */
    private fun typePin(page: View, pin: String) =
        listOf(R.id.ed_1, R.id.ed_2, R.id.ed_3, R.id.ed_4).forEachIndexed { i, id -> type(page, id, pin.substring(4 * i, 4 * i + 4)) }

    private fun page(voucher: VoucherActivity, id: Int) = voucher.findViewById<View>(id)

    @Test
    fun aPinTheStandInDoesNotKnowIsRefusedWithItsReason() {
        val voucher = openVouchers()
        val page = page(voucher, R.id.fragment_voucher_to_me)
        typePin(page, "9999567890123456")
        click(page, R.id.action_recharge)
        // An unknown PIN ends in CustomDialog showing the error_150 text.
        assertTrue(texts(dialog(voucher, "CustomDialog")).contains(voucher.getString(R.string.error_150)))
    }

    @Test
    fun aVoucherSentToAnotherNumberIsConfirmedThenTheStandInRefusesAnUnknownRecipient() {
        val voucher = openVouchers()
        // Tab index 1 is the page for recharging someone else's number.
        voucher.findViewById<TabLayout>(R.id.tab_layout).let { it.selectTab(it.getTabAt(1)) }
        idle()
        val page = page(voucher, R.id.fragment_voucher_to_else)
        type(page, R.id.input_phone, "7812345678")
        typePin(page, "2234567890123456")
        click(page, R.id.action_recharge)
        // The recipient is confirmed in CustomDialog first. Only after that does the refusal
        // appear as the phone field's error.
        click(dialog(voucher, "CustomDialog"), R.id.action_positive)
        val phone = page.findViewById<TextInputLayout>(R.id.box_phone)
        waitFor { phone.error?.isNotEmpty() == true }
        assertEquals(voucher.getString(R.string.scr_2_5_12_d_error_not_eligible), phone.error.toString())
    }

    @Test
    fun theVoucherScannerHandsTheDigitsPhotoToTheRecogniserAndItsBarcodeTabFindsNoCamera() {
        val voucher = openVouchers()
        // The camera permission is granted so the scanner opens its camera path instead of asking.
        shadowOf(voucher.application).grantPermissions(Manifest.permission.CAMERA)
        // The camera stand-in's picture: a blank image file.
        val image = File.createTempFile("voucher", ".png").apply { deleteOnExit() }
        image.outputStream().use { Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The property is cleared in finally even if opening the scanner fails, so later tests do
        // not inherit the image path.
        System.setProperty(Fotoapparat.IMAGE_PROPERTY, image.path)
        val scanner = try {
            click(page(voucher, R.id.fragment_voucher_to_me), R.id.action_scan)
            // idle(5) gives the capture and its hand-off to the recogniser several rounds of the
            // looper.
            next(voucher, VoucherScannerActivity::class.java).also { click(it.window.decorView, R.id.action_scan); idle(5) }
        } finally {
            System.clearProperty(Fotoapparat.IMAGE_PROPERTY)
        }
        // The photo went to ML Kit's recogniser, whose native library can't load here: the progress stays up.
        val digits = fragments(scanner.supportFragmentManager).filterIsInstance<DigitsScannerFragment>().single()
        assertTrue(digits.progressDialog!!.isShowing)
        // No ScanFailedDialog means the recogniser neither answered nor reported a failure.
        assertTrue(fragments(scanner.supportFragmentManager).none { it.tag == "ScanFailedDialog" })
        // The barcode tab gets CameraX's provider; binding to the back lens finds no camera here, uncaught.
        val tabs = scanner.findViewById<TabLayout>(R.id.tab_layout)
        // waitFor { false } keeps running the looper after the tab switch until the posted camera
        // binding throws, which assertThrows then catches.
        val noCamera = assertThrows(IllegalArgumentException::class.java) { tabs.selectTab(tabs.getTabAt(1)); waitFor { false } }
        assertTrue(noCamera.message!!.startsWith("No available camera"))
    }

    @Test
    fun aVoucherPinRechargesMyLineAndBackOnTheDashboardTheSurveyOfTheConfigShows() {
        signInThroughTheApp()
        // The dashboard is built from the intent the splash starts, and this controller is kept so
        // the test can drive the dashboard's lifecycle itself.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(startSplash()).nextStartedActivity).setup()
        idle()
        chooseRechargeMethod(dashboard.get(), R.string.scr_7_0_1_lbl_voucher)
        // The dashboard is paused and stopped, as it would be once the voucher screen covers it.
        dashboard.pause().stop()
        val voucher = next(dashboard.get(), VoucherActivity::class.java)
        val page = page(voucher, R.id.fragment_voucher_to_me)
        typePin(page, "1234567890123456")
        click(page, R.id.action_recharge)
        dialog(voucher, "SuccessDialog")
        // Logs are cleared before the dashboard returns, so only what it logs on coming back is
        // counted.
        ShadowLog.clear()
        dashboard.restart().start().resume()
        idle()
        // Exactly one entry under the Pririmex tag is expected after returning; single() fails on
        // none or on more.
        val survey = ShadowLog.getLogsForTag("Pririmex").single().msg
        // The survey must be the top-up success one, tagged with the scratch card method.
        assertTrue(survey, survey.startsWith("intercept SV_TOPUP_OK shown") && survey.contains("TOPUP_METHOD=Scratch_Card"))
    }
}
