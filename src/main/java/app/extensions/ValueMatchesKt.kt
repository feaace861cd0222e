package app.extensions

import org.valnovik.app.domain.models.numbers.SubAccountSubType

/**
 * Checks whether a string equals any of the provided options.
 */
internal fun String?.matchesAny(vararg input: String): Boolean {
    // Null never matches, even when no options are passed.
    if (this == null) return false

    return input.any { it == this }
}

/**
 * Checks whether an enum equals any of the provided options.
 */
internal fun SubAccountSubType?.matchesAnyEnum(vararg enums: Enum<*>): Boolean {
    if (this == null) return false

    return enums.any { it == this }
}
