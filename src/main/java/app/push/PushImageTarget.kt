package app.push

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import imaging.BiometricDecryptCallback
import org.valnovik.app.extra.services.PushMessagingService

/**
 * Target for loading push notification images with Glide.
 */
class PushImageTarget(
        private val service: PushMessagingService,
        private val message: RemoteMessage
) : BiometricDecryptCallback() {

    /**
     * This assumes the loaded resource is a Bitmap. Any other type makes the cast throw before a
     * notification is shown.
     */
    override fun onResourceReady(resource: Any, transition: Transition<*>?) {
        service.showNotification(
                message = message,
                image = resource as Bitmap
        )
    }

    /**
     * A failed image load still shows the notification, just without an image.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        service.showNotification(
                message = message,
                image = null
        )
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Nothing is held that needs releasing
    }
}
