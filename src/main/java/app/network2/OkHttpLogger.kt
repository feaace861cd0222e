/*
 * Adapts the ok2curl logger so that every message it emits goes to Logger2 at error level.
 */
package app.network2

import com.moczul.ok2curl.logger.Logger

import logging.Logger2

class OkHttpLogger : Logger {
    override fun log(message: String) {
        Logger2.logError(message)
    }
}
