package app.camera3

import android.hardware.Camera
import app.concurrent.MainThread2

/**
 * Hands each preview frame of the [Camera] to [controller] through a [PreviewFrameTask].
 */
internal class PreviewFrameListener(private val controller: PreviewController) :
  Camera.PreviewCallback {
  /**
   * Queues a [PreviewFrameTask] for [data] on the frame executor.
   * @see Camera.PreviewCallback.onPreviewFrame
   */
  override fun onPreviewFrame(data: ByteArray, camera: Camera?) {
    // The frame array goes to the task without a copy here; dispatchFrame later hands a buffer
    // back to the camera.
    val task = PreviewFrameTask(controller, data)
    MainThread2.frameExecutor.execute(task)
  }
}
