package app.uid

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.appinfo.AppInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigInteger
import java.security.MessageDigest
import java.util.UUID
import javax.inject.Inject
import org.valnovik.app.extra.uid.GeneratorUID
import prefs.getDefaultPreferences
import prefs.putValue

class UidGenerator @Inject constructor(
    @ApplicationContext val context: Context,
    val appInfo: AppInfo
) : GeneratorUID {

    /**
     * Returns the stored UID when there is one, so every call after the first gives the same
     * value.
     */
    override fun generateUID(): String {
        var uid: String
        val preferenceConfig: SharedPreferences =
            context.getSharedPreferences("DEFAULT_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        uid = preferenceConfig.getString("UID_SAVE_PREFERENCE", "")!!
        if (uid.isNotEmpty()) {
            return uid
        }
        // Seconds since the epoch.
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        val uidWithoutHash = UUID.randomUUID()
            .toString() + Build.VERSION.RELEASE + appInfo.versionName + timeStamp

        // SHA-1 of the random seed, as a hex string
        val md = MessageDigest.getInstance("SHA-1")
        val hashbytes = md.digest(uidWithoutHash.toByteArray())
        // Sign 1 keeps the value non-negative, so the hex has no minus sign. Leading zero digits
        // are restored by padding, so it is always 40 characters.
        uid = BigInteger(1, hashbytes).toString(16).padStart(40, '0')

        getDefaultPreferences(context).putValue("UID_SAVE_PREFERENCE", uid)
        return uid
    }
}
