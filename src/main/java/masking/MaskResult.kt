package masking

/**
 * Carries the masked text, its raw characters, the cursor position and whether the mask is
 * complete.
 */
internal data class MaskResult(
    val selection: Int,
    val masked: String,
    val unMasked: String,
    val isDone: Boolean,
)
