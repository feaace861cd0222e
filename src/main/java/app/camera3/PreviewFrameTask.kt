package app.camera3

/**
 * Dispatches [data] via [PreviewController.dispatchFrame].
 */
internal class PreviewFrameTask(
  private val controller: PreviewController,
  private val data: ByteArray
) : Runnable {

  /**
   * Runs on MainThread2.frameExecutor, queued once for each preview frame by PreviewFrameListener.
   */
  override fun run() {
    // Holds the listener set's lock so listeners are not changed while the frame is dispatched
    synchronized(controller.frameListeners) {
      controller.dispatchFrame(
        data
      )
    }
  }
}
