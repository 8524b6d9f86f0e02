package com.zenbetor.vicare.screen.settings.value

import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment
import kotlinx.parcelize.Parcelize

/**
 * The rows of the installation settings tab. Its view model opens one screen per kind.
 */
sealed interface InstallationSetting : Setting {

    @Parcelize
    data object FriendsAndFamily : InstallationSetting

    @Parcelize
    data object General : InstallationSetting

    @Parcelize
    data object Geofencing : InstallationSetting

    /**
     * Geofencing while the plan that includes it is not bought: the row leads to the feature
     * details of that plan.
     */
    @Parcelize
    data class GeofencingIntermediate(
        val monetizationParams: MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams?
    ) : InstallationSetting

    @Parcelize
    data object HeatingContractor : InstallationSetting

    @Parcelize
    data object PowerLimitation : InstallationSetting

    @Parcelize
    data object SoftwareUpdates : InstallationSetting

    @Parcelize
    data object Tariffs : InstallationSetting
}
