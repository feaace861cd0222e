/*
 * Satisfies the Fotoapparat Logger interface by discarding every message.
 */
package app.log

import io.fotoapparat.log.Logger

class NoOpLogger : Logger {
    override fun log(message: String) {
    }
}
