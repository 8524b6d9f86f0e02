/*
 * Describes a primitive serial type by its name and kind alone. It is never nullable or inline,
 * has no annotations and has no elements. Every element accessor throws, because elementsCount is
 * 0.
 */
package unnamed

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
internal class PrimitiveDescriptor(
    serialName: String,
    kind: PrimitiveKind
) : SerialDescriptor {

    override val kind: PrimitiveKind = kind

    override val annotations: List<Annotation>
        get() = emptyList()

    override val serialName: String = serialName

    override val isNullable: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    override val elementsCount: Int
        get() = 0

    /**
     * No index is valid when elementsCount is 0, so any index is rejected with
     * IllegalStateException.
     */
    override fun getElementName(index: Int): String {
        throw IllegalStateException("Primitive descriptor does not have elements")
    }

    override fun getElementIndex(name: String): Int {
        throw IllegalStateException("Primitive descriptor does not have elements")
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        throw IllegalStateException("Primitive descriptor does not have elements")
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        throw IllegalStateException("Primitive descriptor does not have elements")
    }

    override fun isElementOptional(index: Int): Boolean {
        throw IllegalStateException("Primitive descriptor does not have elements")
    }

    /**
     * Two descriptors are equal when both serialName and kind match. hashCode combines the same
     * two fields, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimitiveDescriptor) return false
        return (this.serialName == other.serialName) && (this.kind == other.kind)
    }

    override fun hashCode(): Int {
        return (kind.hashCode() * 31) + serialName.hashCode()
    }

    override fun toString(): String {
        return "PrimitiveDescriptor($serialName)"
    }
}
