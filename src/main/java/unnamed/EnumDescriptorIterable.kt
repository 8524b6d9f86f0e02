@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.serialization.internal.EnumDescriptor

/**
 * Each call creates a new iterator, so the names can be iterated more than once.
 */
class EnumDescriptorIterable(val descriptor: EnumDescriptor) : Iterable<String> {
    override fun iterator(): Iterator<String> {
        return EnumNameIterator(descriptor)
    }
}
