/*
 * Converts a focus mode string from camera parameters to a FocusMode; unknown strings give null,
 * so mapToSet drops them.
 */
package camera.mapping

import parameter.FocusMode

object FocusModeMapper : (String) -> FocusMode? {
    override fun invoke(value: String): FocusMode? = when (value) {
        "continuous-video" -> FocusMode.FocusContinuousVideo
        "auto" -> FocusMode.FocusAuto
        "edof" -> FocusMode.FocusEdof
        "fixed" -> FocusMode.FocusFixed
        "macro" -> FocusMode.FocusMacro
        "infinity" -> FocusMode.FocusInfinity
        "continuous-picture" -> FocusMode.FocusContinuousPicture
        else -> null
    }
}
