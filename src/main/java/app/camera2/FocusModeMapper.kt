/*
 * Maps every FocusMode case to a lowercase, hyphenated mode name; the when has no else branch, so
 * it compiles only while it covers every case.
 */
package app.camera2

import camera.FocusMode

object FocusModeMapper {

    @JvmStatic
    fun focusModeName(mode: FocusMode): String = when (mode) {
        FocusMode.FocusFixed -> "fixed"
        FocusMode.FocusEdof -> "edof"
        FocusMode.FocusContinuousVideo -> "continuous-video"
        FocusMode.FocusAuto -> "auto"
        FocusMode.FocusInfinity -> "infinity"
        FocusMode.FocusMacro -> "macro"
        FocusMode.FocusContinuousPicture -> "continuous-picture"
    }

}
