/*
 * Value holder for a size-change animation setting: an alignment, a size animation spec and a
 * size-mapping function, with clipping fixed on. equals, hashCode and toString use only the three
 * fields plus a constant for the clip flag.
 */
package unnamed

class ChangeSizeSpec constructor(
    val alignment: BiasAlignment2,
    val animationSpec: TypedCallback<IntSizeValue>,
    val size: Function1<IntSizeValue, IntSizeValue>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is ChangeSizeSpec) {
            // The clip flag has no field, so equality depends on the three constructor values
            // alone.
            return alignment == other.alignment
                    && size == other.size
                    && animationSpec == other.animationSpec
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + animationSpec.hashCode()
        // The hash of the constant true stands in for clip; it shifts every hash by the same
        // amount and never separates two specs.
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=true)"
    }
}
