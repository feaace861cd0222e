/*
 * Lets a descriptor's element names be iterated, with a fresh ElementNameIterator for each
 * iteration.
 */
package serial.names

import kotlinx.serialization.descriptors.SerialDescriptor

class ElementNameIterable(private val descriptor: SerialDescriptor) : Iterable<String> {
    override fun iterator(): Iterator<String> = ElementNameIterator(descriptor)
}
