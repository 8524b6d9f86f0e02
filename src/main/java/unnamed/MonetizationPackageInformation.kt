/*
 * Bundles a package with its base plans and, for each feature, a list of configuration states, and
 * answers queries against that map. Every query treats a feature missing from the map as an empty
 * list, so lookups never fail on an unknown feature.
 */
package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreBasePlan

data class MonetizationPackageInformation(
    val monetizationPackage: MonetizationPackage,
    val availableBasePlans: List<MonetizationStoreBasePlan>,
    val activeBasePlan: MonetizationStoreBasePlan?,
    val featureStates: Map<MonetizationFeature, List<MonetizationFeatureState>>,
) {
    /** The states of feature's configurations, in list order; empty when the package has none. */
    fun getFeatureStates(feature: MonetizationFeature): List<MonetizationFeatureState> =
        featureStates[feature].orEmpty()

    /**
     * Returns the state of the first configuration that is supported or waits on hardware or
     * firmware. Unsupported configurations in other states are skipped, and null means none
     * qualified.
     */
    fun getFeatureConfigurationState(feature: MonetizationFeature): MonetizationFeatureConfigurationState? {
        return featureStates[feature].orEmpty().firstNotNullOfOrNull {
            val configurationState = it.configurationState
            val isSupported = it.isSupported
            if (isSupported || configurationState == MonetizationFeatureConfigurationState.HardwareNeeded || configurationState == MonetizationFeatureConfigurationState.FirmwareUpdateNeeded) {
                configurationState
            } else {
                null
            }
        }
    }

    fun isFeatureAvailable(
        feature: MonetizationFeature,
        global: Boolean,
    ): Boolean {
        val featureConfigs = featureStates[feature].orEmpty()
        // An empty list counts as available only for global queries; otherwise at least one
        // supported configuration is needed.
        return if (global && featureConfigs.isEmpty()) {
            true
        } else {
            featureConfigs.any { config -> config.isSupported }
        }
    }

    fun isFeatureInState(
        feature: MonetizationFeature,
        state: MonetizationFeatureConfigurationState,
    ): Boolean {
        // Only the first configuration is consulted, and a supported one matches any requested
        // state.
        val featureConfig = featureStates[feature].orEmpty().firstOrNull()

        return if (featureConfig != null) {
            featureConfig.isSupported || featureConfig.configurationState == state
        } else {
            false
        }
    }
}
