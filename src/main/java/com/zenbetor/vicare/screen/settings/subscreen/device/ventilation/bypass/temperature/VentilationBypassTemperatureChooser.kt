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
    ) : com.zenbetor.mvi.ViewState {

        companion object {
            /**
             * Java form of copy over all seven values. A set bit in mask keeps the current value:
             * 1 isLoading, 2 testTag, 4 titleRes, 8 headerRes, 16 unit, 32 selectedValue,
             * 64 temperatureValueList.
             */
            @JvmStatic
            fun `copy$default`(
                state: ViewState,
                isLoading: Boolean,
                testTag: String?,
                titleRes: Int,
                headerRes: Int,
                unit: Unit?,
                selectedValue: Pair<String, Number>?,
                temperatureValueList: List<Pair<String, Number>>?,
                mask: Int
            ): ViewState = state.copy(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                testTag = if (mask and 2 != 0) state.testTag else testTag,
                titleRes = if (mask and 4 != 0) state.titleRes else titleRes,
                headerRes = if (mask and 8 != 0) state.headerRes else headerRes,
                unit = if (mask and 16 != 0) state.unit else unit,
                selectedValue = if (mask and 32 != 0) state.selectedValue else selectedValue,
                temperatureValueList = if (mask and 64 != 0 || temperatureValueList == null) state.temperatureValueList
                    else temperatureValueList
            )
        }
    }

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
