/*
 * Thin factories over kotlinx.serialization's internal serializers. mapSerializer keeps entry
 * order through LinkedHashMapSerializer.
 */
package app.serialization2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.NullableSerializer

fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): LinkedHashMapSerializer<K, V> = LinkedHashMapSerializer(keySerializer, valueSerializer)

/**
 * If the descriptor already accepts null, the receiver is reused as is, which avoids wrapping it
 * twice.
 */
@OptIn(InternalSerializationApi::class)
fun <T: Any> KSerializer<T>.nullableSerializer(): KSerializer<T?> = if (descriptor.isNullable) this as KSerializer<T?> else NullableSerializer(this)
