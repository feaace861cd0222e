/*
 * Writes each message to Logcat at debug level with a fixed tag.
 */
package app.log

import android.util.Log
import io.fotoapparat.log.Logger

class LogcatLogger : Logger {
    override fun log(message: String) {
        Log.d("Fotoapparat", message)
    }
}
