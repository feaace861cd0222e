/*
 * Click handler that opens WhatsApp via ContactIntents using the activity, then tracks a
 * LIVE_CHAT_OPEN analytics event once that call returns.
 */
package org.valnovik.app.ui.profile.settings

import android.view.View
import app.analytics.AnalyticsEvent
import app.contact.ContactIntents

class LiveChatOpener(val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) {
            ContactIntents.openWhatsApp(activity)
            trackingManager.trackEvent(AnalyticsEvent.LIVE_CHAT_OPEN)
        }
    }
}
