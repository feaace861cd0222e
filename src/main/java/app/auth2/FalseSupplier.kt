package app.auth2

/**
 * This is a stateless shared instance for places that need a () -> Boolean that never says yes.
 */
object FalseSupplier : () -> Boolean {
    /**
     * Always returns false.
     *
     * @return false.
     */
    override fun invoke(): Boolean {
        return false
    }
}
