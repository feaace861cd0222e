/*
 * Handles camera errors by printing the stack trace and stopping the fragment's camera if it
 * exists.
 */
package app.scanner

import io.fotoapparat.exception.camera.CameraException

internal class CameraErrorHandler(private val fragment: DigitsScannerFragment) : (CameraException) -> Unit {
    override fun invoke(exception: CameraException) {
        exception.printStackTrace()
        fragment.scanner?.stop() ?: Unit
    }
}
