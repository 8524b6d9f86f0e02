/*
 * Gathers every value the hysteresis settings screen renders into one immutable, parcelable view
 * state. It holds the loading flag, the on picker and an optional off picker, the measurement
 * system, and the smart-hysteresis access and progress flags. It also holds flags for the
 * read-more sheet, the warning and the snackbars, and optional sections for support, feedback, the
 * details navigation and the message card. Changes are made by copying, either with the data-class
 * copy or with the bit-mask function in the companion.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

import android.annotation.SuppressLint
import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.design.compose.ui.messagecard.MessageCardConfiguration
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem
import kotlinx.parcelize.Parcelize

/**
 * The defaults describe the first frame: loading is true, the on picker is static with no value
 * and FloatConstraints.DEFAULT, the off picker is absent, and units are metric. Every other
 * optional section is null and every other flag is false. showHysteresisWarning holds the picker
 * type to warn about rather than a plain true or false.
 */
@Parcelize
@SuppressLint("ParcelCreator", "KotlinParcelize")
data class ScreenState(
    val isLoading: Boolean = true,
    val onPickerState: PickerState = PickerState.Static(null, FloatConstraints.DEFAULT),
    val offPickerState: PickerState? = null,
    val measurementSystem: MeasurementSystem = MeasurementSystem.Metric,
    val canManageSmartHysteresis: Boolean = false,
    val canAccessSmartHysteresis: Boolean = false,
    val showReadMoreBottomSheet: Boolean = false,
    val showHysteresisWarning: DhwHysteresis.Type? = null,
    val smartHysteresisChangeInProgress: Boolean = false,
    val showSmartHysteresisSnackbar: Boolean = false,
    val showErrorSnackbar: Boolean = false,
    val smartHysteresis: SmartHysteresis? = null,
    val supportSection: SupportSection? = null,
    val feedbackState: FeedbackState? = null,
    val smartHysteresisDetailsParams: SmartHysteresisDetailsParams? = null,
    val showEventsHistoryButton: Boolean = false,
    val smartHysteresisFeature: AutopilotFeature? = null,
    val messageCardConfiguration: MessageCardConfiguration? = null,
) : ViewState, Parcelable
{
    // Every field follows one rule: if its bit in mask is set, the value from state is kept,
    // otherwise the matching argument is used. So mask 0 builds the result entirely from the
    // arguments, and 262143 (bits 0 to 17 all set) returns a state equal to the input. Bits 18 and
    // above are never read. onPickerState and measurementSystem are non-null fields, so passing
    // null for either while its bit is clear throws NullPointerException at the !!. Bit positions
    // follow constructor order, so adding or reordering a field shifts every later power of two,
    // both here and in the masks that callers pass.
    companion object {
        /**
         * Java form of copy (the decompiled callers' copy with defaults): a set bit in mask keeps the current value of the
         * field at that position of the constructor (bit 0 isLoading ... bit 17 messageCardConfiguration); e.g. 262095
         * sets only canManageSmartHysteresis and canAccessSmartHysteresis (bits 4 and 5).
         */
        @JvmStatic
        fun copyWithDefaults(
            state: ScreenState,
            isLoading: Boolean,
            onPickerState: PickerState?,
            offPickerState: PickerState?,
            measurementSystem: MeasurementSystem?,
            canManageSmartHysteresis: Boolean,
            canAccessSmartHysteresis: Boolean,
            showReadMoreBottomSheet: Boolean,
            showHysteresisWarning: DhwHysteresis.Type?,
            smartHysteresisChangeInProgress: Boolean,
            showSmartHysteresisSnackbar: Boolean,
            showErrorSnackbar: Boolean,
            smartHysteresis: SmartHysteresis?,
            supportSection: SupportSection?,
            feedbackState: FeedbackState?,
            smartHysteresisDetailsParams: SmartHysteresisDetailsParams?,
            showEventsHistoryButton: Boolean,
            smartHysteresisFeature: AutopilotFeature?,
            messageCardConfiguration: MessageCardConfiguration?,
            mask: Int,
        ): ScreenState = ScreenState(
            isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
            onPickerState = if (mask and 2 != 0) state.onPickerState else onPickerState!!,
            offPickerState = if (mask and 4 != 0) state.offPickerState else offPickerState,
            measurementSystem = if (mask and 8 != 0) state.measurementSystem else measurementSystem!!,
            canManageSmartHysteresis = if (mask and 16 != 0) state.canManageSmartHysteresis else canManageSmartHysteresis,
            canAccessSmartHysteresis = if (mask and 32 != 0) state.canAccessSmartHysteresis else canAccessSmartHysteresis,
            showReadMoreBottomSheet = if (mask and 64 != 0) state.showReadMoreBottomSheet else showReadMoreBottomSheet,
            showHysteresisWarning = if (mask and 128 != 0) state.showHysteresisWarning else showHysteresisWarning,
            smartHysteresisChangeInProgress = if (mask and 256 != 0) state.smartHysteresisChangeInProgress else smartHysteresisChangeInProgress,
            showSmartHysteresisSnackbar = if (mask and 512 != 0) state.showSmartHysteresisSnackbar else showSmartHysteresisSnackbar,
            showErrorSnackbar = if (mask and 1024 != 0) state.showErrorSnackbar else showErrorSnackbar,
            smartHysteresis = if (mask and 2048 != 0) state.smartHysteresis else smartHysteresis,
            supportSection = if (mask and 4096 != 0) state.supportSection else supportSection,
            feedbackState = if (mask and 8192 != 0) state.feedbackState else feedbackState,
            smartHysteresisDetailsParams = if (mask and 16384 != 0) state.smartHysteresisDetailsParams else smartHysteresisDetailsParams,
            showEventsHistoryButton = if (mask and 32768 != 0) state.showEventsHistoryButton else showEventsHistoryButton,
            smartHysteresisFeature = if (mask and 65536 != 0) state.smartHysteresisFeature else smartHysteresisFeature,
            messageCardConfiguration = if (mask and 131072 != 0) state.messageCardConfiguration else messageCardConfiguration,
        )
    }
}
