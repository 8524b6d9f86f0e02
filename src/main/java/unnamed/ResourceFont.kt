/*
 * Describes a font by resource id, weight and style, exposed as a DisplayableSource whose unit is
 * the weight and whose default value and count are zero.
 */
package unnamed

class ResourceFont(
    val resId: Int,
    val weight: FontWeight,
    val style: UniqueItemList,
) : DisplayableSource {
    override val displayUnit: FontWeight
        get() = weight

    override val defaultValue: Int
        get() = 0

    override val count: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ResourceFont && resId == other.resId && weight == other.weight && style == other.style
    }

    /**
     * Mixes resId and weight.value with factors of 31 through HashCodes.combine, then adds the
     * hash of the style's item list.
     */
    override fun hashCode(): Int {
        var result = resId * 31 + weight.value
        result = HashCodes.combine(0, result * 31, 31)
        result = HashCodes.combine(0, result, 31)
        return style.items.hashCode() + result
    }

    override fun toString(): String {
        return "ResourceFont(" +
                "resId=$resId, " +
                "weight=$weight, " +
                "style=Normal, " +
                "loadingStrategy=Blocking)"
    }
}
