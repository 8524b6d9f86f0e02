/*
 * Pairs per-installation configurations with a map of default properties whose values may be null.
 */
package unnamed

data class RemoteConfig(
    @JvmField val installationsConfigs: ArrayList<InstallationConfig>,
    @JvmField val defaultProperties: Map<String, Any?>,
)
