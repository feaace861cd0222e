/*
 * Runs when a card is read. It stops frame analysis and shows the success label, then waits one
 * second. It then returns the CardResult as an OK activity result under the "result.card" extra
 * and closes the activity.
 */
package app.cardscanner

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.extensions.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.valnovik.app.ui.card_scanner.CardResult
import org.valnovik.app.ui.card_scanner.CardScannerAnalyzerActivity
import java.util.concurrent.TimeUnit

class ScanSuccessHandler(
    private val activity: CardScannerAnalyzerActivity
) : (CardResult) -> Unit {

    override fun invoke(card: CardResult) {
        // Clearing the analyzer stops further analyze calls, so no new readings reach the result.
        activity.imageAnalysis?.clearAnalyzer()
        activity.binding.lblSuccess.show()
        // Tied to lifecycleScope, so the delayed finish is cancelled if the activity is destroyed
        // first.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            delay(TimeUnit.SECONDS.toMillis(1))
            withContext(Dispatchers.Main) {
                val intent = Intent()
                intent.putExtra("result.card", card)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
