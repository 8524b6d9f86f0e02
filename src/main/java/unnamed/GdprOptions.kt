/*
 * Data holder for two options with a custom hashCode and toString.
 */
package unnamed

public data class GdprOptions(
    val reshowCmpInMonths: Int?,
    val displayCmpOnlyToEUUsers: Boolean
) {
    /**
     * Null months count as 0, so (null, true) hashes to 1231 × 31 = 38161.
     */
    override fun hashCode(): Int {
        return displayCmpOnlyToEUUsers.hashCode() * 31 + (reshowCmpInMonths?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GDPROptions(" +
            "displayCmpOnlyToEUUsers=$displayCmpOnlyToEUUsers, " +
            "reshowCmpInMonths=$reshowCmpInMonths" +
            ")"
    }
}
