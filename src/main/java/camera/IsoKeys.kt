package camera

/**
 * Camera parameter keys that may hold the ISO value.
 */
object IsoKeys {
    /**
     * Camera parameter sets name the ISO value differently, so each spelling is listed.
     */
    val isoKeys = listOf(
        "iso",
        "iso-speed",
        "nv-picture-iso",
    )
}
