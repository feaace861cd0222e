/*
 * Stores the first frame's width and height as the activity's preview size; later frames change
 * nothing while it is non-null.
 */
package app.cardscanner

import android.util.Size
import app.camera3.CameraFrame
import org.valnovik.app.ui.card_scanner.CardScannerActivity

class FrameSizeHandler(private val activity: CardScannerActivity) :
    Function1<CameraFrame, Unit> {
    override fun invoke(frame: CameraFrame) {
        if (activity.previewSize == null) {
            activity.previewSize = Size(frame.size.width, frame.size.height)
        }
    }
}
