/*
 * Yields a descriptor's element names in index order.
 */
package serial.names

import kotlinx.serialization.descriptors.SerialDescriptor

class ElementNameIterator(private val descriptor: SerialDescriptor) : Iterator<String> {
    private var remaining = descriptor.elementsCount

    override fun hasNext() = remaining > 0

    /**
     * The index is elementsCount minus remaining, taken before the decrement: with 3 elements, the
     * calls read indices 0, 1 and 2.
     */
    override fun next() = descriptor.getElementName(descriptor.elementsCount - remaining--)
}
