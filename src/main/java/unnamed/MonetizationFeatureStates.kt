package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature

/**
 * The monetization feature states the backend reports for the user's installations (or for one
 * installation), grouped per feature in the order they are listed. Every package information of
 * one load shares this map (MonetizationPackageInformation.featureStates).
 */
class MonetizationFeatureStates(val installations: List<MonetizationInstallationFeatureState>) {

    constructor(state: MonetizationUserFeatureState) : this(state.installations)

    /**
     * Entries of the installations' feature lists that are not feature states, or have no feature,
     * are skipped.
     */
    val featureStates: Map<MonetizationFeature, List<MonetizationFeatureState>> =
        installations
            .flatMap { installation -> installation.features.orEmpty().filterIsInstance<MonetizationFeatureState>() }
            .filter { it.feature != null }
            .groupBy { it.feature!! }
}
