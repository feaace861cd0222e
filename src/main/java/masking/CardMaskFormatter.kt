package masking

/** NORMAL output ends at the first unfilled placeholder; PERSISTENT shows the whole mask. */
enum class MaskMode { NORMAL, PERSISTENT }

/** A mask such as "__/__": [placeholder] marks a slot for a letter or digit, other chars are literals. */
data class CardMaskFormatter(val mask: String, val mode: MaskMode, val placeholder: Char = '_')
