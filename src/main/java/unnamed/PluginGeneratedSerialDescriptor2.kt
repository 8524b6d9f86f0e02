/*
 * Fixed SerialDescriptor built from a SerialDescriptorBuilder. At construction, element names,
 * descriptors, annotations and optionality are copied into index-aligned arrays, plus a map from
 * name to index. Element accessors read those arrays directly, so an out-of-range index throws.
 * Equality checks the serial name, the type parameters, the element count, and each element's
 * serial name and kind. The hash is computed once, lazily.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class PluginGeneratedSerialDescriptor2(
    override val serialName: String,
    override val kind: ClassNamedObject,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: SerialDescriptorBuilder,
) : SerialDescriptor, StringSetSource {

    override val annotations: List<Annotation> = builder.annotations

    /**
     * Also serves as the StringSetSource values; duplicate names collapse in this set but remain
     * in the array.
     */
    val elementNames: HashSet<String> = builder.elementNames.toHashSet()
    val elementNameArray: Array<String> = builder.elementNames.toTypedArray()

    val elementDescriptors = ComposeRememberHelpers2.toDescriptorArray(builder.elementDescriptors)

    val elementAnnotations = builder.elementAnnotations.toTypedArray()

    val elementOptional: BooleanArray = builder.elementOptionality.toBooleanArray()

    /**
     * With duplicate names, toMap keeps the later index.
     */
    val nameToIndex = elementNameArray.mapIndexed { index, s -> Pair(s, index) }.toMap()

    val typeParameterDescriptors = ComposeRememberHelpers2.toDescriptorArray(typeParameters)

    /**
     * Computed on the first hashCode call and reused after that.
     */
    val hashCodeLazy by lazy {
        Representations2.hashCodeImpl(this)
    }

    override val isNullable: Boolean get() = false

    override val isInline: Boolean get() = false

    override fun getElementName(index: Int): String = elementNameArray[index]

    override val values: Set<String> get() = elementNames

    override fun getElementIndex(name: String): Int = nameToIndex[name] ?: -3 // unknown element name

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginGeneratedSerialDescriptor2) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (index in 0 until elementsCount) {
            // Elements are compared only by descriptor serial name and kind; element names,
            // annotations and optionality are not compared.
            if (elementDescriptors[index].serialName != other.getElementDescriptor(index).serialName) return false
            if (elementDescriptors[index].kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = hashCodeLazy

    override fun toString(): String = (0 until elementsCount).joinToString(", ", "$serialName(", ")") {
        getElementName(it) + ": " + getElementDescriptor(it).serialName
    }
}
