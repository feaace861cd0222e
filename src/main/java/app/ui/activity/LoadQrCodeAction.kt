/*
 * Generates a QR bitmap from qrContent and stores it in the referral view model's state, printing
 * and swallowing any exception, including a failed Bitmap cast.
 */
package app.ui.activity

import android.graphics.Bitmap
import org.valnovik.app.ui.referral.ReferralViewModel
import qrcode.QrCodeGenerator

class LoadQrCodeAction(
    private val qrContent: String,
    private val viewModel: ReferralViewModel,
) {

    suspend operator fun invoke() {
        try {
            val generator = QrCodeGenerator(qrContent)
            val bitmap = QrCodeGenerator.generate(generator).bitmap as Bitmap

            // Setting the field on a copy leaves the state object held before this call unchanged.
            val l = viewModel.state.value.copy()
            l.qrCode = bitmap
            viewModel.state.value = l

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
