/*
 * Turns incoming push messages that carry a notification payload into system notifications.
 * Messages without that payload produce nothing. When the payload has an image URL, Glide loads it
 * as a bitmap into a PushImageTarget built from this service and the message. Without an image
 * URL, showNotification runs at once with no bitmap. showNotification builds a one-shot tap intent
 * from the injected deeplinkGateway, creates the channel on Oreo and later, and posts under a
 * fixed id.
 */
package org.valnovik.app.extra.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger2
import mobi.foo.zain.R
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import push.PushBaseService
import app.push.PushImageTarget

/**
 * Any message without a notification payload is dropped without a notification.
 */
@AndroidEntryPoint
class PushMessagingService : PushBaseService() {

    @Inject
    internal lateinit var deeplinkGateway: DeeplinkGateway

    /**
     * The tag is set before logging so this entry carries it; the token is only logged here.
     */
    override fun onNewToken(token: String) {
        Logger2.setTag("!!!")
        Logger2.logInfo("Service new Firebase token %s", token)
    }

    public override fun onMessageReceived(
        remoteMessage: RemoteMessage
    ) {
        val notification = remoteMessage.notification ?: return

        try {
            val imageUri =
                notification.imageUrl
            // With an image the notification is shown once the bitmap is loaded
            val notificationTarget = imageUri?.let {
                // Glide's into returns the target it was given, so notificationTarget is non-null
                // whenever imageUrl is present, and the direct call below is skipped.
                Glide.with(this)
                    .asBitmap()
                    .load(imageUri)
                    .into(PushImageTarget(this, remoteMessage) )
            }
            // This is null only when the payload has no image URL; the notification is then posted
            // right away without a large icon.
            if (notificationTarget == null) {
                showNotification(remoteMessage, null)
            }
        } catch (e: Exception) {
            // Failures while preparing the notification are ignored
        }
    }

    /**
     * Called both directly and from PushImageTarget, so it checks the notification again instead
     * of trusting the caller.
     */
    internal fun showNotification(
        message: RemoteMessage,
        bitmap: Bitmap?
    ) {
        val notification = message.notification ?: return

        // Request code 0 with FLAG_ONE_SHOT makes the tap intent usable once, and FLAG_IMMUTABLE
        // keeps its contents fixed once handed to the system.
        val contentIntent = PendingIntent.getActivity(
            this,
            0,
            deeplinkGateway.parseNotification(message),
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // Each field has a fallback: a missing channel id uses the fixed default literal, and a
        // null title or body becomes an empty string.
        val channelId = notification.channelId ?: "Galleon ID"
        val title = notification.title ?: ""
        val text = notification.body ?: ""

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The body is set only through BigTextStyle, not as content text, and a null bitmap leaves
        // the large icon empty.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setContentTitle(title)
            .setLargeIcon(bitmap)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(contentIntent)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(text)
            )

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists is allowed, and the system keeps
            // the user's settings for that channel.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 0 means each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
