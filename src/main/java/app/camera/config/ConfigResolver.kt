/*
 * Calls transform with the range and returns its result. It throws
 * UnsupportedConfigurationException when transform returns null and InvalidConfigurationException
 * when the value falls outside the range.
 */
package app.camera.config

import io.fotoapparat.exception.camera.InvalidConfigurationException
import io.fotoapparat.exception.camera.UnsupportedConfigurationException
import kotlin.ranges.IntRange

object ConfigResolver {

	inline fun parseIntInRange(transform: (range: IntRange) -> Int?, range: IntRange): Int {
		val value = transform(range) ?: throw UnsupportedConfigurationException(range)

		if (value !in range) {
			throw InvalidConfigurationException(value, range)
		}

		return value
	}
}
