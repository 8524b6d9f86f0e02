package com.zenbetor.vicare.screen.details.heatpump

import android.os.Parcelable
import com.zenbetor.mvi.ViewState as MviViewState
import kotlinx.parcelize.Parcelize

/**
 * Contract of the heat pump diagnostic screen: its argument, its state and the callbacks of its
 * composables. HeatPumpDiagnosticPresenter builds and updates the state; the Java composables read
 * it through fields and change it through the static copy helpers.
 */
object HeatPumpDiagnostic {

    /**
     * The fragment's argument: the id of the heating device whose outdoor units are shown.
     */
    @Parcelize
    data class Params(
        val deviceId: String
    ) : Parcelable

    /**
     * Hidden when the device reports nothing for the component.
     */
    enum class ComponentState {
        On,
        Off,
        Hidden
    }

    /**
     * One outdoor unit of the heat pump. status holds the formatted outdoor temperature (or a dash
     * placeholder).
     */
    @Parcelize
    data class OutdoorUnitState(
        @JvmField val outdoorUnitId: String,
        @JvmField val status: String,
        @JvmField val deviceName: String,
        @JvmField val isCompressorOn: Boolean,
        @JvmField val compressorFeedbackState: Int,
        @JvmField val outdoorUnitFeedbackState: ComponentState,
        @JvmField val dataPoints: ComponentState,
        @JvmField val component: ComponentState
    ) : Parcelable {
        companion object {
            /**
             * The copy the Java actions call. A set bit of mask keeps that slot's value from state:
             * bit 1 outdoorUnitId, 3 status, 4 isCompressorOn, 5 compressorFeedbackState,
             * 6 outdoorUnitFeedbackState, 7 dataPoints, 8 component. deviceName is always kept.
             */
            @JvmStatic
            fun copy(
                state: OutdoorUnitState,
                outdoorUnitId: String?,
                status: String?,
                isCompressorOn: Boolean,
                compressorFeedbackState: Int,
                outdoorUnitFeedbackState: ComponentState?,
                dataPoints: ComponentState?,
                component: ComponentState?,
                mask: Int
            ): OutdoorUnitState = OutdoorUnitState(
                outdoorUnitId = if (mask and 2 != 0 || outdoorUnitId == null) state.outdoorUnitId else outdoorUnitId,
                status = if (mask and 8 != 0 || status == null) state.status else status,
                deviceName = state.deviceName,
                isCompressorOn = if (mask and 16 != 0) state.isCompressorOn else isCompressorOn,
                compressorFeedbackState = if (mask and 32 != 0) state.compressorFeedbackState else compressorFeedbackState,
                outdoorUnitFeedbackState = if (mask and 64 != 0 || outdoorUnitFeedbackState == null) state.outdoorUnitFeedbackState else outdoorUnitFeedbackState,
                dataPoints = if (mask and 128 != 0 || dataPoints == null) state.dataPoints else dataPoints,
                component = if (mask and 256 != 0 || component == null) state.component else component
            )
        }
    }

    /**
     * caption is the cascade caption of the device (null outside a monovalent cascade);
     * displayNumber is the drawable of the device's status indicator (null for none).
     */
    @Parcelize
    data class ViewState(
        val caption: String? = null,
        val hasOutdoorUnits: Boolean = false,
        val helpVisible: Boolean = false,
        @JvmField val outdoorUnits: List<OutdoorUnitState> = emptyList(),
        val selectedIndex: Int = 0,
        val displayNumber: Int? = null
    ) : MviViewState {

        /** The names the Java composables read. */
        @JvmField
        val headerArgs: String? = caption

        @JvmField
        val showHelp: Boolean = helpVisible

        @JvmField
        val selectedOutdoorUnitIndex: Int = selectedIndex

        @JvmField
        val statusIconId: Int? = displayNumber

        companion object {
            /**
             * The copy the Java actions call. A set bit of mask keeps that slot's value from state:
             * bit 0 caption, 1 hasOutdoorUnits, 2 helpVisible, 3 outdoorUnits, 4 selectedIndex,
             * 5 displayNumber.
             */
            @JvmStatic
            fun copy(
                state: ViewState,
                caption: String?,
                hasOutdoorUnits: Boolean,
                helpVisible: Boolean,
                outdoorUnits: List<OutdoorUnitState>?,
                selectedIndex: Int,
                displayNumber: Int?,
                mask: Int
            ): ViewState = ViewState(
                caption = if (mask and 1 != 0) state.caption else caption,
                hasOutdoorUnits = if (mask and 2 != 0) state.hasOutdoorUnits else hasOutdoorUnits,
                helpVisible = if (mask and 4 != 0) state.helpVisible else helpVisible,
                outdoorUnits = if (mask and 8 != 0 || outdoorUnits == null) state.outdoorUnits else outdoorUnits,
                selectedIndex = if (mask and 16 != 0) state.selectedIndex else selectedIndex,
                displayNumber = if (mask and 32 != 0) state.displayNumber else displayNumber
            )
        }
    }

    /**
     * Callbacks of the screen's composables.
     */
    interface Actions {
        fun onHelpClicked()

        fun onHelpDismissed()

        fun onOutdoorUnitSelected(index: Int)

        fun navigateUp()

        fun onDiagnosticInformationClicked()
    }

    /**
     * What the presenter implements; the composables' names answer through its own.
     */
    interface Presenter : Actions {
        fun selectOutdoorUnit(index: Int)

        fun dismissHelp()

        fun onClose()

        override fun onHelpDismissed() = dismissHelp()

        override fun onOutdoorUnitSelected(index: Int) = selectOutdoorUnit(index)

        override fun navigateUp() = onClose()
    }

    @JvmField
    val initialState = ViewState()
}
