package app.camera3

import android.hardware.Camera
import app.size.FrameSize
import orientation.ImageOrientation

/**
 * Controls a [Camera].
 */
internal class PreviewController(val camera: Camera) {

  /**
   * Listeners that receive every preview frame.
   */
  val frameListeners: LinkedHashSet<((CameraFrame) -> Unit)> =
    LinkedHashSet()

  /**
   * Must be set before the first frame arrives, or dispatchFrame throws.
   */
  var previewSize: FrameSize? = null
  /**
   * Only its degrees reach each CameraFrame.
   */
  var pixelFormat: ImageOrientation = ImageOrientation.Portrait.Rotated0


  /**
   * Wraps [data] in a [CameraFrame] with [previewSize] and the orientation of [pixelFormat],
   * hands it to every listener in [frameListeners] and gives the buffer back to [camera].
   *
   * @throws IllegalStateException if [previewSize] has not been set.
   */
  internal fun dispatchFrame(data: ByteArray) {
    val size = checkNotNull(previewSize) { "previewSize is null. Frame was not added?" }
    val cameraFrame = CameraFrame(size, data, pixelFormat.degrees)
    // Listeners run in insertion order; one that throws stops the rest, and the buffer is then not
    // returned.
    frameListeners.forEach { listener -> listener(cameraFrame) }
    // Return the buffer to the Camera
    camera.addCallbackBuffer(cameraFrame.data)
  }
}
