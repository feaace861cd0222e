/*
 * A no-argument callback whose invoke has an empty body.
 */
package app.fragment2

class NoOpUnitLambda : () -> Unit {
    override fun invoke() {
    }
}
