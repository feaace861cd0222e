package app.cardscanner

import io.fotoapparat.exception.camera.CameraException
import org.valnovik.app.ui.card_scanner.CardScannerActivity

class CameraErrorHandler(private val activity: CardScannerActivity) :
    Function1<CameraException, Unit> {
    /**
     * The camera is stopped; without one, the error is only printed.
     */
    override fun invoke(error: CameraException) {
        error.printStackTrace()
        activity.camera?.stop()
    }

}
