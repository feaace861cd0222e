/*
 * Opens one private shared-preferences file and offers helpers to write values into it and read
 * them back as a requested type. A filter picks out the Boolean entries whose keys start with the
 * override prefix. The Context extension reads from the same file.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The testing manager's and the app settings' preferences file.
 */
object PreferenceHelper {
   fun getPreferences(context: Context): SharedPreferences =
      context.getSharedPreferences("TESTING_MANAGER_PREFERENCES", Context.MODE_PRIVATE)

   fun putValue(preferences: SharedPreferences, key: String, value: Any?) = preferences.putValue(key, value)

   /**
    * The stored feature flag overrides, by their prefixed keys.
    */
   fun getFeatureFlagOverrides(preferences: SharedPreferences): Map<String, Boolean> =
      preferences.all.filter { it.key.startsWith("FO#\$# ") && it.value is Boolean }.mapValues { it.value as Boolean }
}

@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.getSharedPreferencesValue(key: String, defaultValue: T): T? =
   all[key] as T? ?: defaultValue

fun <T> Context.getSharedPreferencesValue(key: String, defaultValue: T): T? =
   PreferenceHelper.getPreferences(this).getSharedPreferencesValue(key, defaultValue)
