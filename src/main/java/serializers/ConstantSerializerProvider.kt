/*
 * A provider function that ignores the type-argument serializers and always returns the one
 * serializer it was given.
 */
package serializers

import kotlinx.serialization.KSerializer

internal class ConstantSerializerProvider(private val serializer: KSerializer<Any>) :
    (List<*>) -> KSerializer<Any> {
    override fun invoke(typeArgumentsSerializers: List<*>): KSerializer<Any> = serializer
}
