/*
 * Glide target that turns an image load for a push message into a notification shown by
 * PushMessagingService. On success the decoded bitmap is attached, and on failure the same
 * notification is shown with no image.
 */
package app.push

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.bumptech.glide.request.target.CustomTarget
import org.valnovik.app.extra.services.PushMessagingService

/**
 * Target for loading push notification images with Glide.
 */
class PushImageTarget(
        private val service: PushMessagingService,
        private val message: RemoteMessage
) : CustomTarget<Bitmap>() {

    /**
     * The transition argument is ignored, so the bitmap is used as soon as Glide delivers it.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        service.showNotification(
                message = message,
                bitmap = resource
        )
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        service.showNotification(
                message = message,
                bitmap = null
        )
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Nothing is held that needs releasing
    }
}
