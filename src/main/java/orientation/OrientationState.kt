/*
 * Pairs the device's physical orientation with the screen's; equality by value lets the monitor
 * skip unchanged states.
 */
package orientation

data class OrientationState(
    val deviceOrientation: ImageOrientation,
    val screenOrientation: ImageOrientation
)
