package app.auth2

/**
 * Ignores the given exception.
 */

object ExceptionIgnorer : (Exception) -> Unit {

    /**
     * This swallows the exception, for callers that require a handler but need no action on
     * failure.
     */
    override fun invoke(exception: Exception) {
        //Ignore
    }


}
