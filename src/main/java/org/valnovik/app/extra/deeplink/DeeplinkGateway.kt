/*
 * Declares deeplink handling: parsing an activity's intent or a push RemoteMessage into parameters
 * or an Intent, navigating from parameters or a Destination, and holding data that can be consumed
 * or cleared.
 */
package org.valnovik.app.extra.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.deeplink.Destination
import com.google.firebase.messaging.RemoteMessage

interface DeeplinkGateway {
    val param: String
    val destination: Destination
    fun navigate(params: Map<String, String>)
    fun parseIntent(activity: Activity): Map<String, String>
    fun parseNotification(remoteMessage: RemoteMessage): Intent
    fun parseExtra(activity: Activity)
    fun getURI(activity: Activity): Uri?
    fun consumeData(): String
    fun clearData()
    fun showScreen(screen: String?, param: String?)
    fun showScreen(destination: Destination)
}
