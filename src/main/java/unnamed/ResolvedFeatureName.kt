/*
 * Wraps a concrete feature name, and the constructor throws UnresolvedFeatureException for either
 * of two faults. One is a name that still holds "{}" placeholders. The other is a name that does
 * not match the pattern the FeaturePattern base builds from that same string. Equality, hashing
 * and toString use only the name, so two instances with the same text are equal.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException

class ResolvedFeatureName<T : ScheduledItem> @Throws(UnresolvedFeatureException::class) constructor(
    valueClass: Class<T>,
    @JvmField
    val resolvedName: String
) : FeaturePattern<T>(valueClass, resolvedName) {

    @JvmField
    var unresolvedVariables: List<String>? = null


    /**
     * ResolvedFeatureName doesn't permit unresolved variables such as `{}`.
     *
     * @throws UnresolvedFeatureException if [resolvedName] contains unresolved variables such as `{}`.
     * @throws UnresolvedFeatureException if [resolvedName] doesn't match the name pattern.
     */
    init {
        // Removing each "{}" shortens the text by two, so half the length difference is the
        // placeholder count. For example, "a.{}.b" (6 chars) becomes "a..b" (4), giving 1.
        val size = (resolvedName.length - resolvedName.replace("{}", "").length) / 2
        if (size > 0) {
            throw UnresolvedFeatureException("Resolved name shouldn't contain unresolved variables; resolvedName: $resolvedName")
        }
        if (!matches(resolvedName)) {
            throw UnresolvedFeatureException("Resolved name should match the name pattern. Ensure name is correct and all the provided" + "arguments have supported format; resolvedName: $resolvedName, namePattern: $resolvedName")
        }
    }

    override fun equals(other: Any?): Boolean =
        other is ResolvedFeatureName<*> && resolvedName == other.resolvedName

    override fun hashCode() = resolvedName.hashCode()

    override fun toString() = resolvedName
}
