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
     * A login time still stored when the landing page shows means the session ended without a log-out:
     * that is noted under the unexpected-logout key and the time is cleared.
     */
    fun handleUnexpectedLogoutAndCheckForSessionDeath() {
        val prefs = context.getSharedPreferences("DEFAULT_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        if (prefs.contains("last_login_time")) {
            prefs.edit { putBoolean(unexpectedLogoutKey, true) }
            clearLastLoginTime()
        }
    }
}
