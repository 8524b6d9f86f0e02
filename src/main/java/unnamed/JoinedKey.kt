/*
 * Composite key pairing an Int with any nullable value; two keys are equal only when both parts
 * are equal.
 */
package unnamed

class JoinedKey(
    val left: Int,
    val right: Any?,
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is JoinedKey &&
                left == other.left && right == other.right)
    }

    override fun hashCode(): Int {
        // Enum values hash by their ordinal.
        val rightHash = if (right is Enum<*>) right.ordinal else right?.hashCode() ?: 0
        // Example: left 2 with a null right gives 2 * 31 + 0 = 62.
        return left.hashCode() * 31 + rightHash
    }

    override fun toString(): String {
        return "JoinedKey(left=$left, right=$right)"
    }
}
