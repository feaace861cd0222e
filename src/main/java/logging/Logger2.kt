/*
 * Fans log calls out to the Tree back ends held by the Forest companion, so callers log through
 * static-style calls on Logger2. Each call loops over the current trees array, and with it empty
 * every call does nothing. Tags live in each tree's ThreadLocal, so setTag and tag affect only
 * later calls on the same thread.
 */
package logging

class Logger2 {
    abstract class Tree {
        /**
         * Per-thread tag; a value set on one thread is invisible to others.
         */
        val currentTag = ThreadLocal<String>()
        abstract fun logDebug(message: String?, vararg args: Any?)
        abstract fun logInfo(message: String?, vararg args: Any?)
        abstract fun logError(message: String?, vararg args: Any?)
        abstract fun logException(t: Exception?)
        abstract fun logErrorTrace(t: Exception?)
    }

    // Forwards every call to each of the held trees
    companion object Forest : Tree() {
        /**
         * Volatile so a replaced array is seen by all threads; each loop walks the array reference
         * it read at its start.
         */
        @Volatile
        private var trees: Array<Tree> = emptyArray()

        @JvmStatic
        override fun logException(t: Exception?) {
            for (leaf in trees) {
                leaf.logException(t)
            }
        }

        @JvmStatic
        override fun logDebug(message: String?, vararg args: Any?) {
            for (leaf in trees) {
                leaf.logDebug(message, *args)
            }
        }

        @JvmStatic
        override fun logInfo(message: String?, vararg args: Any?) {
            for (leaf in trees) {
                leaf.logInfo(message, *args)
            }
        }

        @JvmStatic
        override fun logErrorTrace(t: Exception?) {
            for (leaf in trees) {
                leaf.logErrorTrace(t)
            }
        }

        @JvmStatic
        override fun logError(message: String?, vararg args: Any?) {
            for (leaf in trees) {
                leaf.logError(message, *args)
            }
        }

        /**
         * Both return the companion itself, giving alternate access names.
         */
        val forest: Forest get() = this
        val logger: Forest get() = this

        /**
         * Returns Forest so a tag can be chained, as in tag("X").logInfo(...).
         */
        @JvmStatic
        fun tag(tag: String): Forest = apply { setTag(tag) }

        @JvmStatic
        fun d(message: String?, vararg args: Any?) = logDebug(message, *args)

        @JvmStatic
        fun logd(message: String?, vararg args: Any?) = logDebug(message, *args)

        @JvmStatic
        fun i(message: String?, vararg args: Any?) = logInfo(message, *args)

        @JvmStatic
        fun log(message: String?, vararg args: Any?) = logInfo(message, *args)

        @JvmStatic
        fun errorTrace(t: Exception?) = logErrorTrace(t)

        /**
         * An Exception passes through unchanged; any other Throwable, such as an Error, becomes
         * the cause of a new Exception, and null yields a causeless Exception, so trees never get
         * null from here.
         */
        @JvmStatic
        fun logThrowable(t: Throwable?) = logException(t as? Exception ?: Exception(t))

        @JvmStatic
        fun setTag(tag: String) {
            for (leaf in trees) {
                leaf.currentTag.set(tag)
            }
        }
    }
}
