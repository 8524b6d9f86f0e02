/*
 * Pairs a vector value with an easing for one keyframe and gives value equality on those two
 * fields only.
 */
package unnamed

class VectorizedKeyframeSpecElementInfo<V : VectorBase>(
    internal val vectorValue: V,
    internal val easing: FloatTransform
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorizedKeyframeSpecElementInfo<*>) return false

        if (vectorValue != other.vectorValue) return false
        if (easing != other.easing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vectorValue.hashCode()
        result = 31 * result + easing.hashCode()
        // This constant arc-mode term adds the same amount to every hash, so objects that are
        // equal on the two fields still hash alike.
        result = 31 * result + Integer.hashCode(0)
        return result
    }

    override fun toString(): String {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
    }
}
