package app.cardscanner

import io.fotoapparat.exception.camera.CameraException
import org.valnovik.app.ui.card_scanner.CardScannerActivity

class CameraErrorHandler(private val activity: CardScannerActivity) :
    Function1<CameraException, Unit> {
    /**
     * If no listener is set, the error is only printed.
     */
    override fun invoke(error: CameraException) {
        error.printStackTrace()
        activity.cameraStateListener?.onCameraError()
    }

}
