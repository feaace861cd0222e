package app.session

import android.content.Context
import androidx.core.content.edit
import app.cache.SessionCache
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SessionCleaner @Inject constructor(
    @ApplicationContext val context: Context,
    val memCache: SessionCache
) {
    private val unexpectedLogoutKey = "UNEXPECTED_LOGOUT"

    fun clearLastLoginTime() {
        val prefs = context.getSharedPreferences(
            "DEFAULT_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        )
        // Removing a missing key does nothing, and other entries in this preferences file are
        // kept.
        prefs.edit { remove("last_login_time") }
    }

    /**
     * The landing page opens without a session: a logout the user did not ask for leaves its flag,
     * which is consumed here together with what the memory cache still holds of that session.
     */
    fun handleUnexpectedLogoutAndCheckForSessionDeath() {
        val prefs = context.getSharedPreferences("DEFAULT_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        if (prefs.getBoolean(unexpectedLogoutKey, false)) {
            prefs.edit { remove(unexpectedLogoutKey) }
            memCache.accessToken = null
            memCache.userId = null
        }
    }
}
