// Stand-in for Fotoapparat's selectors: each picks one of the values a camera offers, or null.
package io.fotoapparat.selector

import android.util.Size

fun highestResolution(): (Iterable<Size>) -> Size? = { sizes -> sizes.maxByOrNull { it.width.toLong() * it.height } }

fun highestQuality(): (IntRange) -> Int? = { range -> range.last }

fun <T> single(value: T): (Iterable<T>) -> T? = { values -> value.takeIf { it in values } }

fun <T> firstAvailable(vararg selectors: (Iterable<T>) -> T?): (Iterable<T>) -> T? =
    { values -> selectors.firstNotNullOfOrNull { it(values) } }
