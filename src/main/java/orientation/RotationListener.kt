/*
 * Forwards angles from OrientationEventListener to a settable lambda and drops them when the
 * device cannot detect orientation; orientationChanged must be set before enable is called.
 */
package orientation

import android.content.Context
import android.view.OrientationEventListener

class RotationListener(context: Context) : OrientationEventListener(context) {

    lateinit var orientationChanged: (Int) -> Unit

    override fun onOrientationChanged(orientation: Int) {
        if (canDetectOrientation()) {
            orientationChanged(orientation)
        }
    }
}
