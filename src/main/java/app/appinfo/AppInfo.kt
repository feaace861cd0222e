/*
 * Reads the app's version name from the package manager and works out the app language. The
 * language comes from a stored preference, or else from the system locale, limited to en, ckb and
 * ar. No property caches anything: each read calls its getter again, so a preference change shows
 * up on the next access.
 */
package app.appinfo

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import javax.inject.Inject
import logging.Logger

class AppInfo @Inject constructor(val context: Context) {


    val appInfoTag = "APP_INFO"

    /**
     * The getter's JVM name is versionName, so Java callers call versionName() rather than
     * getVersionName(); fixVersion returns the same value.
     */
    @get:JvmName("versionName")
    val versionName: String get() = getVersionName()

    val fixVersion: String get() = getVersionName()

    @get:JvmName("currentLanguage")
    val currentLanguage: AppLanguage get() = getCurrentLanguage()

    @get:JvmName("languageCode")
    val languageCode: String get() = getLanguageCode()

    fun getVersionName() : String {
        var verName = ""
        // If the package lookup throws NameNotFoundException, the error is logged and an empty
        // string is returned.
        try {
            val pInfo = context.packageManager
                .getPackageInfo(context.packageName, 0)
            verName = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.forest.tag("App Version").debug("Could not get AppVersionName: $e")
        }
        return verName.toString()
    }

    fun getCurrentLanguage(): AppLanguage {
        val prefManager = context.getSharedPreferences(
            "TESTING_MANAGER_PREFERENCES", Context.MODE_PRIVATE
        )
        // Any non-empty stored value takes precedence; a missing or empty value falls back to the
        // system locale.
        var language = prefManager.getString("PREFERENCE_LANGUAGE", "")
        if (language.isNullOrEmpty()) {
            // From API 24 the first entry of the system locale list is used; older versions read
            // the single locale. Both read the system configuration, not the app's.
            language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Resources.getSystem().configuration.locales.get(0).language
            } else {
                Resources.getSystem().configuration.locale.language
            };
            // Any other system language becomes ar; for example, a French device gets ar.
            when (language) {
                "en" -> {}
                "ckb" -> {}
                "ar" -> {}
                else -> language = "ar"
            }
        }
        // Stored values other than ckb and en, including an unexpected one, also map to Ar.
        return when (language) {
            "ckb" -> AppLanguage.Ku
            "en" -> AppLanguage.En
            else -> AppLanguage.Ar
        }
    }

    fun getLanguageCode(): String {
        val appLang = getCurrentLanguage();
        return when(appLang) {
            AppLanguage.Ar -> "ar"
            // Ku gives "kd", not its id "ckb".
            AppLanguage.Ku -> "kd"
            AppLanguage.En -> "en"
        }
    }
}
