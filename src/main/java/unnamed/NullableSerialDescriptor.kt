/*
 * Wraps a kotlinx.serialization SerialDescriptor so it reports as nullable: the serial name and
 * toString gain a trailing "?", isNullable is true, and every other property and element lookup is
 * forwarded to the wrapped descriptor. It also serves as a StringSetSource by caching the element
 * names once at construction, reusing the wrapped descriptor's set when that is a StringSetSource
 * too. Equality and hash depend only on the wrapped descriptor, so wrappers of equal descriptors
 * are equal.
 */
package unnamed

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
public class NullableSerialDescriptor(
    internal val original: SerialDescriptor,
) : SerialDescriptor, StringSetSource {
    /**
     * For a wrapped serial name "kotlin.Int" this yields "kotlin.Int?".
     */
    override val serialName = "${original.serialName}?"
    override val isNullable: Boolean get() = true
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    /**
     * Built during construction; each getValues call returns this same set.
     */
    private val values: Set<String> = elementNameSet(original)

    override fun getValues(): Set<String> = values
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override val annotations: List<Annotation> get() = original.annotations
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
    override val isInline: Boolean get() = original.isInline

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableSerialDescriptor) return false
        if (original != other.original) return false
        return true
    }

    override fun hashCode(): Int {
        // Scaling by 31 keeps the hash tied only to the wrapped descriptor, in line with equals.
        return original.hashCode() * 31
    }

    override fun toString() = "$original?"

    // The element names of the descriptor (its own cached set when it keeps one).
    private fun elementNameSet(descriptor: SerialDescriptor): Set<String> {
        if (descriptor is StringSetSource) return descriptor.values
        // Duplicate element names collapse in the set, so its size can fall below elementsCount.
        val result = HashSet<String>(descriptor.elementsCount)
        for (i in 0 until descriptor.elementsCount) {
            result.add(descriptor.getElementName(i))
        }
        return result
    }
}
