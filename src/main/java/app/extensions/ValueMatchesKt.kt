package app.extensions

import org.valnovik.app.domain.models.numbers.SubAccountSubType

/**
 * Checks whether a string equals any of the provided options.
 */
internal fun matchesAny(value: String?, vararg input: String): Boolean {
    // Null never matches, even when no options are passed.
    if (value == null) return false

    return input.any { it == value }
}

/**
 * Checks whether an enum equals any of the provided options.
 */
internal fun matchesAnyEnum(value: SubAccountSubType?, enums: Array<out Enum<*>>): Boolean {
    if (value == null) return false

    return enums.any { it == value }
}
