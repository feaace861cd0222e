/*
 * A no-argument callback with an empty body, so invoking it changes nothing.
 */
package testing.control

object EmptyUnitAction: () -> Unit {
    override fun invoke() {
        // no-ops
    }

}
