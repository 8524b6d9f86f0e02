/*
 * Describes a stroke style as an immutable value: width, miter limit, integer-coded cap and join,
 * and an optional path effect. Equality and hashing cover all five, so strokes with equal settings
 * compare equal and hash alike.
 */
package unnamed

class Stroke(
    val width: Float,
    val miter: Float = 4f,
    // 0 = Butt, 1 = Round, 2 = Square
    val cap: Int = 0,
    // 0 = Miter, 1 = Round, 2 = Bevel
    val join: Int = 0,
    val pathEffect: DashEffectHolder? = null
) : BulletStyle() {
    /**
     * Compares all five properties in turn and returns false at the first difference. The path
     * effect is compared through its own equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false

        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false

        return true
    }

    /**
     * Combines the same five properties with the usual multiplier of 31. A null path effect
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap
        result = 31 * result + join
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    /**
     * Decodes cap and join into their names. Any code outside 0 to 2 prints as "Unknown" instead
     * of failing.
     */
    override fun toString(): String {
        return "Stroke(width=$width, miter=$miter, " +
            "cap=${
            when (cap) {
                0 -> "Butt"
                1 -> "Round"
                2 -> "Square"
                else -> "Unknown"
            }
            }, " +
            "join=${
            when (join) {
                0 -> "Miter"
                1 -> "Round"
                2 -> "Bevel"
                else -> "Unknown"
            }
            }, pathEffect=$pathEffect)"
    }
}
