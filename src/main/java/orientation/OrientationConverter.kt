/*
 * Maps a rotation in degrees to an ImageOrientation; only exact quarter turns are accepted, 360
 * counts as 0, and anything else throws.
 */
package orientation

fun Int.toOrientation(): ImageOrientation {
    return when (this) {
        0, 360 -> ImageOrientation.Portrait.Rotated0
        90 -> ImageOrientation.Landscape.Rotated90
        180 -> ImageOrientation.Portrait.Rotated180
        270 -> ImageOrientation.Landscape.Rotated270
        else -> throw IllegalArgumentException("Cannot convert $this to absolute Orientation.")
    }
}
