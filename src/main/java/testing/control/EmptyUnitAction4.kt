/*
 * A fourth no-argument placeholder callback; invoking it has no effect anywhere.
 */
package testing.control

object EmptyUnitAction4: () -> Unit {
    override fun invoke() {
        // no-ops
    }

}
