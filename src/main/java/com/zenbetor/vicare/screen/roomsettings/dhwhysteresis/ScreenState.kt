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
 * Starts as loading, with a static picker that has no value and default constraints, and no off
 * picker. Because the state is parcelized, every property type must be one Parcelize can write.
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
