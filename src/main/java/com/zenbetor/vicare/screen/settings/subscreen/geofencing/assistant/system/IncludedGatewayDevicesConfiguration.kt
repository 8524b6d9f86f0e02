package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit
import kotlinx.parcelize.Parcelize

internal object IncludedGatewayDevicesConfiguration {

    sealed interface NavDirections : Parcelable {

        @Parcelize
        data object Previous : NavDirections

        @Parcelize
        data object Error : NavDirections

        @Parcelize
        data object Congratulations : NavDirections

        @Parcelize
        data object SelectHcsAndFinish : NavDirections

        @Parcelize
        data object SelectPumpsAndFinish : NavDirections

        @Parcelize
        data object SelectHcsAndPumpsAndFinish : NavDirections
    }

    /**
     * includeHeating and includeHotWaterCirculationPump are nullable, so null is a third state
     * apart from false; defaults give a non-loading state with no pending navigation.
     */
    @Parcelize
    data class ScreenState(
        val showHelp: Boolean = false,
        val supportsLearnMore: Boolean = false,
        val includeHeating: Boolean? = null,
        val includeHotWaterCirculationPump: Boolean? = null,
        val navDirections: NavDirections? = null,
        val heatingCircuits: List<GeofencingHeatingCircuit> = emptyList(),
        val pumps: List<GeofencingDhwCirculationPump> = emptyList(),
        val isLoading: Boolean = false
    ) : ViewState
}
