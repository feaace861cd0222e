/*
 * Wraps a camera-error callback: on the main looper's thread it runs the callback at once,
 * otherwise it posts the call through MainThread2.mainHandler.
 */
package app.camera

import android.os.Looper
import concurrent.FunctionRunnable
import concurrent.MainThread2
import io.fotoapparat.exception.camera.CameraException

internal class MainThreadCallback(
    private val callback: (CameraException) -> Unit
) : (CameraException) -> Unit {

    override fun invoke(cameraException: CameraException) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback(cameraException)
        } else {
            MainThread2.mainHandler.post(FunctionRunnable { callback(cameraException) })
        }

    }
}
