package app.serialization

import java.lang.reflect.Type
import kotlinx.serialization.ExperimentalSerializationApi
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import serializerlookup.SerializerLookup

@ExperimentalSerializationApi
class ConverterFactory(
    private val contentType: MediaType,
    private val serializer: Serializer2.FormatSerializer
) : Converter.Factory() {

    /**
     * Always returns a converter, so this factory claims every type; Retrofit tries factories in
     * order, so register more specific ones before it.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<Any, RequestBody> {

        // Looks up the serializer for the type in the format's serializers module.
        val s = SerializerLookup.forType(serializer.getFormat().serializersModule, type)
        // Lookup and encoding share one format, so the serializer and its module stay consistent.
        return RequestBodyConverter(contentType, s, serializer)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {

        // Looks up the serializer for the type in the format's serializers module.
        val s = SerializerLookup.forType(serializer.getFormat().serializersModule, type)
        // Responses use the same lookup as requests, so one type serializes identically in both
        // directions.
        return ResponseConverter(s, serializer)
    }
}
