/*
 * Builds a Resolution from the first two entries of an int array.
 */
package camera.mapping

import parameter.Resolution

object SizeMapper : (IntArray) -> Resolution {
    override fun invoke(range: IntArray): Resolution = Resolution(range[0], range[1])
}
