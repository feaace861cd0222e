/*
 * Reads a legacy Camera's parameters through ParametersReader and builds a CameraConfig, turning
 * mode strings, fps ranges and size lists into sets.
 */
package camera.mapping

import android.hardware.Camera
import config.CameraConfig
import parameter.FrameSize
import parameter.ParametersReader

// Maps every element and collects the non-null results into a set.
fun <Parameter, Code> List<Code>.mapToSet(mapper: (Code) -> Parameter?): Set<Parameter> =
    mapNotNull(mapper).toSet()

/**
 * Flash and focus strings that the mappers don't recognise map to null and are dropped, and
 * duplicates collapse, so a set can be smaller than the reader's list.
 */
fun Camera.readCameraSettings(): CameraConfig {
    val reader = ParametersReader(parameters)
    return CameraConfig(
        previewFormat = reader.previewFormat,
        flashModes = reader.flashModes.mapToSet(FlashModeMapper),
        focusModes = reader.focusModes.mapToSet(FocusModeMapper),
        smoothZoomSupported = reader.isSmoothZoomSupported,
        exposureCompensation = reader.exposureCompensation,
        maxZoom = reader.maxZoom,
        exposureRange = reader.exposureRange,
        zoomRange = reader.zoomRange,
        previewFps = reader.previewFpsRanges.mapToSet(SizeMapper),
        antibandingModes = reader.antibandingModes.mapToSet(ValueMapper),
        previewSizes = reader.previewSizes.toResolutionSet(),
        pictureSizes = reader.pictureSizes.toResolutionSet(),
        sceneModes = reader.sceneModes.toSet()
    )
}

/**
 * Only width and height are kept, so equal sizes become one entry.
 */
private fun List<Camera.Size>.toResolutionSet(): Set<FrameSize> =
    map { size -> FrameSize(width = size.width, height = size.height) }.toSet()
