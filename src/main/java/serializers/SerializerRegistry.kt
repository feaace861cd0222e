/*
 * Declares the lookups a serialization setup needs: registering a module, then resolving
 * serializers for contextual classes and polymorphic values by base class. Each find method may
 * return null when nothing matches, which leaves the fallback to the caller.
 */
package serializers

import serialization.SerializersModuleBuilder
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

abstract class SerializerRegistry {
    @ExperimentalSerializationApi
    abstract fun registerModule(module: SerializersModuleBuilder)

    /**
     * The type-argument serializers let a generic class choose a serializer that matches its
     * concrete parameters.
     */
    @ExperimentalSerializationApi
    abstract fun <T : Any> findContextualSerializer(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<KSerializer<*>>
    ): KSerializer<T>?

    @ExperimentalSerializationApi
    abstract fun findPolymorphicDeserializer(
        serializedName: String?,
        baseClass: KClass<*>
    ): DeserializationStrategy<*>?

    @ExperimentalSerializationApi
    abstract fun <T : Any> findPolymorphicSerializer(
        baseClass: KClass<in T>,
        value: T
    ): SerializationStrategy<T>?
}
