/*
 * Retrofit converter that builds a request body by passing the value, its serializer and the
 * content type to Serializer2.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

internal class RequestBodyConverter<T>(
    private val contentType: MediaType,
    private val saver: KSerializer<T>,
    private val serializer: Serializer2
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        return serializer.serialize(contentType, saver, value)
    }
}
