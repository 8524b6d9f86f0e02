package unnamed

/**
 * A feature name as FeaturePattern interns and expands it; value is the plain name string that
 * the deserializer keys its registry with.
 */
data class FeatureName(val value: String)
