package unnamed

/**
 * The remote config properties of one installation, whose values may be null.
 */
data class InstallationConfig(
    @JvmField val installationId: String,
    @JvmField val properties: Map<String, Any?>,
)
