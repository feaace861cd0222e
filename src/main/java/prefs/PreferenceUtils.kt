/*
 * Opens the private default preferences and writes one typed value per key, each in its own
 * applied edit.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

fun getDefaultPreferences(context: Context): SharedPreferences {
   return context.getSharedPreferences("DEFAULT_SHARED_PREFERENCES", Context.MODE_PRIVATE)
}

/**
 * Values other than Boolean, String, Long, Float, Int or null, such as a Double, throw
 * UnsupportedOperationException.
 */
fun SharedPreferences.putValue(key: String, value: Any?) {
   when (value) {
      is Boolean -> {
         edit {
            putBoolean(key, value)
         }
      }
      // A null value goes to putString(key, null), which removes the key.
      null, is String -> {
         edit {
            putString(key, value as? String)
         }
      }
      is Long -> {
         edit {
            putLong(key, value)
         }
      }
      is Float -> {
         edit {
            putFloat(key, value)
         }
      }
      is Int -> {
         edit {
            putInt(key, value)
         }
      }
      else -> throw UnsupportedOperationException("Not yet implemented")
   }
}
