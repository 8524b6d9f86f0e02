package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.secondaryheatgenerator.primaryenergyfactors.picker

import android.os.Parcelable
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import kotlinx.parcelize.Parcelize

class PrimaryEnergyFactorSelectionScreen {

    enum class PrimaryEnergyFactorType {
        ELECTRICITY,
        SECOND_ENERGY_SOURCE
    }

    /**
     * Parcelable so the picker state can be saved in a Bundle; constraints is nullable and callers
     * must handle its absence.
     */
    @Parcelize
    data class ViewState(
        val type: PrimaryEnergyFactorType,
        val energyFactor: Float,
        val constraints: FloatConstraints?,
        val initialStateLoaded: Boolean
    ) : Parcelable
}

/**
 * The picked factor (energyFactor), as the presenter reads it for the slider and the command.
 */
val PrimaryEnergyFactorSelectionScreen.ViewState.value: Float
    get() = energyFactor
