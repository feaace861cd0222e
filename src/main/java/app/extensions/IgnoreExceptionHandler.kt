package app.extensions

object IgnoreExceptionHandler : (Exception) -> Unit {
    /**
     * Swallows the exception with no logging or rethrow.
     */
    override fun invoke(exception: Exception) {
        // Ignora a exceção
    }
}
