/*
 * Encodes values into request bodies and decodes response bodies through a string-based format.
 * FormatSerializer is the only subclass, and it wraps a TextFormat.
 */
package app.serialization

import formats.TextFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

sealed class Serializer2 {

    class FormatSerializer(format: TextFormat) : Serializer2() {

        /**
         * This assignment compiles only because TextFormat is a StringFormat.
         */
        private val format: StringFormat = format

        /**
         * Reads the entire body into one string before decoding, so the full response is held in
         * memory at once.
         */
        override fun <T> deserialize(loader: DeserializationStrategy<T>, body: ResponseBody) =
            format.decodeFromString(
                loader,
                body.string()
            )

        override fun getFormat() = format

        override fun <T> serialize(
            contentType: MediaType,
            saver: SerializationStrategy<T>,
            value: T
        ): RequestBody {
            // Encodes the value to a string first, then wraps that string with the given content
            // type.
            return RequestBody.create(contentType, format.encodeToString(saver, value))
        }
    }

    abstract fun getFormat(): StringFormat

    abstract fun <T> serialize(
        contentType: MediaType,
        saver: SerializationStrategy<T>,
        value: T
    ): RequestBody

    abstract fun <T> deserialize(loader: DeserializationStrategy<T>, body: ResponseBody): T
}
