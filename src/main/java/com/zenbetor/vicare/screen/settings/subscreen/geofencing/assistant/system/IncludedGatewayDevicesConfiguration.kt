/*
 * Holds the navigation targets and the parcelable UI state for the setup step that asks whether
 * heating and the hot-water circulation pump are included. ScreenState is the ViewState the screen
 * renders: two nullable include answers (null by default), the loaded heating circuits and pumps,
 * loading and help flags, and an optional NavDirections telling the UI where to go next. Both
 * types are Parcelable, so they can be written to a Bundle, and copyWith replaces only the fields
 * chosen by a bitmask.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit
import kotlinx.parcelize.Parcelize

internal object IncludedGatewayDevicesConfiguration {

    /**
     * Each direction is a parameterless data object, so equality and toString go by type alone,
     * and two states holding the same direction compare equal.
     */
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
     * The defaults describe an idle, empty screen: help hidden, no learn-more, no answers, no
     * pending navigation, no circuits or pumps, not loading.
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
    ) : ViewState {
        /**
         * Unlike the other fields, the two lists are unwrapped with !!, so a clear bit 5 or 6 with
         * a null list throws NullPointerException; e.g. mask 0 with pumps = null fails, while mask
         * 64 with pumps = null keeps state.pumps.
         */
        companion object {
            /**
             * Java form of copy, as the merged lambdas call it: a set bit in mask keeps the current
             * value (bit 0 showHelp, 1 supportsLearnMore, 2 includeHeating,
             * 3 includeHotWaterCirculationPump, 4 navDirections, 5 heatingCircuits, 6 pumps,
             * 7 isLoading), a clear bit takes the value given. E.g. 127 sets only isLoading.
             */
            @JvmStatic
            fun copyWith(
                state: ScreenState,
                showHelp: Boolean,
                supportsLearnMore: Boolean,
                includeHeating: Boolean?,
                includeHotWaterCirculationPump: Boolean?,
                navDirections: NavDirections?,
                heatingCircuits: List<GeofencingHeatingCircuit>?,
                pumps: List<GeofencingDhwCirculationPump>?,
                isLoading: Boolean,
                mask: Int,
            ): ScreenState = state.copy(
                showHelp = if (mask and 1 != 0) state.showHelp else showHelp,
                supportsLearnMore = if (mask and 2 != 0) state.supportsLearnMore else supportsLearnMore,
                includeHeating = if (mask and 4 != 0) state.includeHeating else includeHeating,
                includeHotWaterCirculationPump = if (mask and 8 != 0) state.includeHotWaterCirculationPump else includeHotWaterCirculationPump,
                navDirections = if (mask and 16 != 0) state.navDirections else navDirections,
                heatingCircuits = if (mask and 32 != 0) state.heatingCircuits else heatingCircuits!!,
                pumps = if (mask and 64 != 0) state.pumps else pumps!!,
                isLoading = if (mask and 128 != 0) state.isLoading else isLoading,
            )
        }
    }
}
