/*
 * Closes the camera frame when the ML Kit task completes, however it ends, handing the frame back
 * to CameraX.
 */
package app.scanner

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ImageCloser<T>(private val image: ImageProxy) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        image.close()
    }
}
