/*
 * Turns raw sensor angles into OrientationState values and pushes each change to a listener. The
 * sensor is enabled as soon as the object is built, so readings that arrive before listener is
 * assigned only update state.
 */
package orientation

import android.content.Context
import hardware.CameraHolder

class OrientationMonitor(
    context: Context,
    private val device: CameraHolder
) {

    private val rotationListener = RotationListener(context)
    /**
     * Starts at Rotated0 until the first sensor reading; the screen orientation comes from the
     * camera holder.
     */
    var state = OrientationState(ImageOrientation.Portrait.Rotated0, device.getScreenOrientation())

    lateinit var listener: (OrientationState) -> Unit

    init {
        // Example: 130 gives 1 with remainder 40, so 90; 316 gives 3 with remainder 46, so 4 × 90
        // = 360, which % 360 folds to 0.
        rotationListener.orientationChanged = { degree ->
            // Round to the nearest multiple of 90 degrees.
            val orientation = ((degree / 90) + if (degree % 90 > 45) 1 else 0) * 90 % 360
            val newState = OrientationState(
                deviceOrientation = orientation.toOrientation(),
                screenOrientation = device.getScreenOrientation()
            )
            if (newState != state) {
                state = newState
                if (::listener.isInitialized) listener(state)
            }
        }
        rotationListener.enable()
    }
}
