/*
 * A Boolean callback that ignores its argument and does nothing when invoked.
 */
package testing.control

object EmptyBooleanAction: (Boolean)->Unit {
    override fun invoke(isChecked: Boolean) {
        // no-ops
    }

}
