/*
 * Converts a flash mode string from camera parameters to a FlashMode, returning null for any other
 * value.
 */
package camera.mapping

import parameter.FlashMode

object FlashModeMapper : (String) -> FlashMode? {
    override fun invoke(value: String): FlashMode? = when (value) {
        "on" -> FlashMode.FlashOn
        "off" -> FlashMode.FlashOff
        "auto" -> FlashMode.FlashAuto
        "torch" -> FlashMode.FlashTorch
        "red-eye" -> FlashMode.FlashRedEye
        else -> null
    }
}
