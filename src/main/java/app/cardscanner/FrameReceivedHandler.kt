/*
 * Receives a captured frame: a non-null frame is scanned in a coroutine tied to the activity's
 * lifecycle, and a null frame shows a generic error.
 */
package app.cardscanner

import androidx.lifecycle.lifecycleScope
import io.fotoapparat.result.BitmapPhoto
import app.extensions.showGenericError
import kotlinx.coroutines.launch
import org.valnovik.app.ui.card_scanner.CardScannerActivity

class FrameReceivedHandler(private val activity: CardScannerActivity) :
    Function1<BitmapPhoto?, Unit> {
    override fun invoke(frame: BitmapPhoto?) {
        if (frame != null) {
            // ScanExceptionHandler catches scan failures; lifecycleScope cancels the job when the
            // activity is destroyed.
            activity.lifecycleScope.launch(ScanExceptionHandler(activity)) { scanBitmap(activity, frame) }
        } else {
            activity.showGenericError()
        }
    }
}
