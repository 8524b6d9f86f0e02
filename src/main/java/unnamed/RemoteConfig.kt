package unnamed

/**
 * Holds per-installation configs plus default properties, whose values may be null.
 */
data class RemoteConfig(
    val installationsConfigs: ArrayList<RemoteInstallationConfigTO>,
    val defaultProperties: Map<String, Any?>,
)
