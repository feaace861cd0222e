/*
 * Declares the structured kinds as singleton SerialKind subclasses, so each one prints and hashes
 * by its simple class name.
 */
package serial.names

import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
public sealed class StructureKind:SerialKind() {

    public object ClassKind : StructureKind()

    public object ListKind : StructureKind()

    public object MapKind : StructureKind()

    public object PolymorphicKind : StructureKind()


}
