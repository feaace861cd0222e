/*
 * Provides a CompositeEncoder in which every per-element method first calls the abstract
 * beginElement with the descriptor and index, then passes the value to the matching single-value
 * encode method. Subclasses supply the primitive encoders, encodeInline, encodeSerializableValue,
 * beginElement and the structure methods, and receive each value already positioned. Collections
 * reuse the structure path. Nullable values go either to the serializer or to encodeNull.
 */
package app.serialization3

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

/**
 * Base helper implementation of the [CompositeEncoder] interface.
 */
@ExperimentalSerializationApi
public abstract class AbstractCompositeEncoder : Encoder, CompositeEncoder {

    /**
     * The collection size is dropped, so a collection opens exactly like any other structure
     * through beginStructure, and the element count is not available here.
     */
    final override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder =
        beginStructure(descriptor)

    final override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        beginElement(descriptor, index)
        encodeBoolean(value)
    }

    final override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        beginElement(descriptor, index)
        encodeByte(value)
    }

    final override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        beginElement(descriptor, index)
        encodeChar(value)
    }

    final override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        beginElement(descriptor, index)
        encodeDouble(value)
    }

    final override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        beginElement(descriptor, index)
        encodeFloat(value)
    }

    /**
     * The returned Encoder is built from the element's own descriptor. For example, index 2 passes
     * descriptor.getElementDescriptor(2) to encodeInline, not the enclosing descriptor.
     */
    final override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        beginElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    final override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        beginElement(descriptor, index)
        encodeInt(value)
    }

    final override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        beginElement(descriptor, index)
        encodeLong(value)
    }

    /**
     * Unlike the other element methods, this one is not final, so a subclass may change how
     * nullable elements are positioned or written.
     */
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        beginElement(descriptor, index)
        encodeNullableSerializableValue(serializer, value)
    }

    @ExperimentalSerializationApi
    final override fun <T : Any> encodeNullableSerializableValue(serializer: SerializationStrategy<T>, value: T?) {
        // A nullable descriptor means the serializer handles null itself, so the value goes to it
        // unchanged. The cast only widens the type parameter to accept null.
        if (serializer.descriptor.isNullable) {
            @Suppress("UNCHECKED_CAST")
            encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
        } else if (value == null) {
            // With a non-nullable serializer, a null value is written through encodeNull, and the
            // serializer is never called.
            encodeNull()
        } else {
            encodeSerializableValue(serializer, value)
        }
    }
    /**
     * Final and empty, so no marker is written before a present nullable value, and subclasses
     * cannot add one here.
     */
    @ExperimentalSerializationApi
    public final override fun encodeNotNullMark() {}

    final override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        beginElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    final override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        beginElement(descriptor, index)
        encodeShort(value)
    }

    final override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        beginElement(descriptor, index)
        encodeString(value)
    }

    /**
     * Every element method ends in one of these abstract encoders, after beginElement has run.
     */
    abstract override fun encodeBoolean(value: Boolean)
    abstract override fun encodeByte(value: Byte)
    abstract override fun encodeChar(value: Char)
    abstract override fun encodeDouble(value: Double)
    abstract override fun encodeFloat(value: Float)
    abstract override fun encodeInline(inlineDescriptor: SerialDescriptor): Encoder
    abstract override fun encodeInt(value: Int)
    abstract override fun encodeLong(value: Long)
    abstract override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T)
    public abstract override fun encodeShort(value: Short)
    abstract override fun encodeString(value: String)

    /**
     * Called before each element is encoded, with the element's [descriptor] and [index].
     */
    abstract fun beginElement(descriptor: SerialDescriptor, index: Int)
}
