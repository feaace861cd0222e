/*
 * A third no-argument placeholder callback that does nothing when it is invoked.
 */
package testing.control

object EmptyUnitAction3: ()->Unit {
    override fun invoke() {
        // no-ops
    }

}
