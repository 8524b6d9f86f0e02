package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature

import android.os.Parcelable
import com.zenbetor.viconnect.logic.installation.value.Unit
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Contract of the ventilation bypass temperature picker: which temperature it edits, its state
 * (field order as TemperatureChooserPresenter copies it) and the listener the presenter implements.
 */
object VentilationBypassTemperatureChooser {

    /**
     * The fragment argument: the bypass temperature to edit.
     */
    @Parcelize
    enum class VentilationBypassTemperatureType : Parcelable {
        MINIMUM_SUPPLY_AIR_TEMP,
        TARGET_ROOM_TEMP,
    }

    /**
     * The presenter fills testTag, titleRes, headerRes and unit from the type; selectedValue is
     * the picked (label, value) pair, null until one is picked.
     */
    @Parcelize
    data class ViewState(
        @JvmField val isLoading: Boolean = true,
        @JvmField val testTag: String? = null,
        @JvmField val titleRes: Int = 0,
        @JvmField val headerRes: Int = 0,
        @JvmField val unit: Unit? = null,
        @JvmField val selectedValue: @RawValue Pair<String, Number>? = null,
        @JvmField val temperatureValueList: @RawValue List<Pair<String, Number>> = emptyList(),
    ) : com.zenbetor.mvi.ViewState

    /**
     * Starts loading with nothing picked.
     */
    val defaultState = ViewState()

    interface TemperatureChooserListener {
        fun onBackClicked()

        fun navigateUp()

        fun onSaveClicked()

        fun onTemperatureValueSelected(pair: Pair<String, Number>?)
    }
}
