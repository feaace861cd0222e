package masking

/**
 * Tells the masker whether the latest edit added or removed text.
 */
internal enum class MaskAction { INSERT, DELETE }
