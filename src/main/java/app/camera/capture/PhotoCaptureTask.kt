/*
 * Takes one picture from the camera session and returns it. It waits for the session from the
 * holder and records the call. It hands a latch and a shared reference to the picture callback,
 * blocks on the latch, then reads the reference. Finally it stops the session, swallowing camera
 * errors.
 */
package app.camera.capture

import hardware.CameraHolder
import hardware.PictureCallback
import io.fotoapparat.exception.camera.CameraException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import result.CapturedPhoto

/**
 * Responsible for capturing photo.
 */
class PhotoCaptureTask(private val cameraHolder: CameraHolder) {

    suspend fun capturePhoto(): CapturedPhoto {
        val cameraSession = cameraHolder.sessionDeferred.await()

        cameraSession.methodRecorder.recordMethod()
        val camera = cameraSession.camera
        val imageOrientation = cameraSession.imageOrientation

        val rotation = imageOrientation.rotation
        val cdlContinue = CountDownLatch(1)
        val ref = AtomicReference<CapturedPhoto>()
        camera.takePicture(null, null, null, PictureCallback(ref, rotation, cdlContinue))
        // Blocks the calling thread with no timeout until the latch reaches zero.
        cdlContinue.await()
        val photo = ref.get()
        try {
            cameraSession.stop()
        } catch (e: CameraException) {
        }
        return photo
    }
}
