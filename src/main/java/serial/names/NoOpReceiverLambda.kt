package serial.names

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Builder action that leaves the builder unchanged.
 */
object NoOpReceiverLambda : (ClassSerialDescriptorBuilder) -> Unit {
    /**
     * Ignores its argument, so the builder passed in stays unchanged.
     */
    override fun invoke(builder: ClassSerialDescriptorBuilder) = Unit
}
