/*
 * Exposes a serial descriptor's element names as an Iterable, so enum constant names can be looped
 * over or passed to collection functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementNames

class EnumDescriptorIterable(val descriptor: SerialDescriptor) : Iterable<String> {
    override fun iterator(): Iterator<String> {
        return descriptor.elementNames.iterator()
    }
}
