/*
 * Retrofit converter that decodes a response body into T with the stored deserializer through
 * Serializer2.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import okhttp3.ResponseBody
import retrofit2.Converter

internal class ResponseConverter<T>(
    private val loader: KSerializer<T>,
    private val serializer: Serializer2
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody) = serializer.deserialize(loader, value)
}
