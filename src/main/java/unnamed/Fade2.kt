/*
 * Value holder for a fade whose alpha is always 0, so equality, hash and text depend only on
 * animationSpec.
 */
package unnamed

// alpha is fixed at 0
class Fade(
    val animationSpec: TypedCallback<Float>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fade) return false
        return 0.0f.compareTo(0.0f) == 0 && animationSpec == other.animationSpec
    }

    override fun hashCode(): Int = 0.0f.hashCode() * 31 + animationSpec.hashCode()

    override fun toString(): String = "Fade(alpha=0.0, animationSpec=$animationSpec)"
}
