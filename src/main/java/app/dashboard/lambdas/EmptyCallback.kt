package app.dashboard.lambdas

/**
 * No-op callback for places that require a function but need no action.
 */
internal object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
