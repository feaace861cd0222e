package serial.names

import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
public sealed class SerialKind {

    @ExperimentalSerializationApi
    public object PrimitiveKind : SerialKind()

    @ExperimentalSerializationApi
    public object ContextualKind : SerialKind()


    /**
     * Hash follows toString, so it matches the simple-name identity defined below.
     */
    final override fun hashCode(): Int = toString().hashCode()

    // A kind is identified by the simple name of its class.
    public final override fun toString(): String = this::class.simpleName!!

}
