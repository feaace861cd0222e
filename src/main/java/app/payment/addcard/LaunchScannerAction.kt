/*
 * Starts the card scanner activity through the dialog's result launcher, so the scanned card
 * returns to that dialog.
 */
package app.payment.addcard

import android.content.Intent
import org.valnovik.app.ui.card_scanner.CardScannerAnalyzerActivity

class LaunchScannerAction(private val dialog: AddCardDialog) : () -> Unit {
    override fun invoke() {
        dialog.scannerLauncher.launch(Intent(dialog.requireContext(), CardScannerAnalyzerActivity::class.java))
    }

}
