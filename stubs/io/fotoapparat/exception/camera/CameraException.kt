// Stand-in for Fotoapparat's camera exceptions.
package io.fotoapparat.exception.camera

open class CameraException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

class UnsupportedConfigurationException(range: IntRange) : CameraException("No value supported in $range")

class InvalidConfigurationException(value: Any, range: IntRange) : CameraException("$value is not in $range")
