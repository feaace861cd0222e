package app.scanner

import android.util.Size
import app.camera3.CameraFrame

// Remembers the size of the first preview frame.
internal class FrameSizeListener(private val fragment: DigitsScannerFragment) : (CameraFrame) -> Unit {
    override fun invoke(frame: CameraFrame) {
        // Later frames never overwrite the value, so it stays fixed for cropping.
        if (fragment.previewSize == null) {
            frame.size.apply { fragment.previewSize = Size(width, height) }
        }
    }
}
