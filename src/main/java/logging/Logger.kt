/*
 * Facade over Logger2: tag stores the tag in Logger2 and returns this object for chaining, and
 * each level method forwards message and args unchanged.
 */
package logging

/** Tagged logging through the trees held by [Logger2]. */
object Logger {
    val forest: Logger get() = this

    fun tag(tag: String): Logger = apply { Logger2.setTag(tag) }
    fun t(tag: String): Logger = tag(tag)

    fun debug(message: String?, vararg args: Any?) = Logger2.logDebug(message, *args)
    fun info(message: String?, vararg args: Any?) = Logger2.logInfo(message, *args)
    fun i(message: String?, vararg args: Any?) = Logger2.logInfo(message, *args)
    fun log(message: String?, vararg args: Any?) = Logger2.logInfo(message, *args)
    fun error(message: String?, vararg args: Any?) = Logger2.logError(message, *args)
    /**
     * warn goes through logError, the same call as error.
     */
    fun warn(message: String?, vararg args: Any?) = Logger2.logError(message, *args)
}
