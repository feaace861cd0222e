/*
 * Forwards each message to every wrapped logger in list order.
 */
package app.log

import io.fotoapparat.log.Logger

class CompositeLogger(
    private val loggers: List<Logger>
) : Logger {
    override fun log(message: String) {
        for (logger in loggers) logger.log(message)
    }
}
