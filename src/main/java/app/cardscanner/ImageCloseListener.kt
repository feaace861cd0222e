/*
 * Closes the camera image when the task completes, after either success or failure, so the frame
 * is released.
 */
package app.cardscanner

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ImageCloseListener(private val image: ImageProxy) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        image.close()
    }
}
