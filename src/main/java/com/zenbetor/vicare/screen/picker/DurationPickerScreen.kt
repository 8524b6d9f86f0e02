/*
 * Renders a duration picker screen from a ViewState and forwards every user action to a
 * DurationPickerPresenter. The top-level composable first passes any pending one-shot effect (a
 * result or a help request) to the caller's callbacks. It then lays out a top bar, a header, an
 * hours/minutes wheel and the action buttons. The selected duration is held as total minutes and
 * split into hours and minutes for the wheel. Whether each button is enabled comes from the
 * validation flags on the state.
 */
package com.zenbetor.vicare.screen.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.screen.picker.DurationPicker.DurationPickerHelpBottomSheetDescription
import com.zenbetor.vicare.screen.picker.DurationPicker.DurationPickerResultData
import com.zenbetor.vicare.screen.picker.DurationPicker.Effect
import com.zenbetor.vicare.screen.picker.DurationPicker.ViewState
import unnamed.ButtonBody
import unnamed.ColoredTextButton
import unnamed.DurationPickerPresenter
import com.zenbetor.vicare.screen.picker.DurationPickerTopBar
import unnamed.DurationPickerWheel
import unnamed.HeaderText
import unnamed.HoursMinutes
import unnamed.LocalAppColors
import unnamed.ThemedContent

@Composable
fun DurationPickerScreen(
    state: ViewState,
    interaction: DurationPickerPresenter,
    onSetResult: (DurationPickerResultData) -> Unit,
    onShowHelp: (DurationPickerHelpBottomSheetDescription) -> Unit,
) = ThemedContent {
    // Forwards the pending one-shot effect and reports it back as handled.
    LaunchedEffect(state.effect) {
        // LaunchedEffect is keyed on the effect value, so this block runs again only when the
        // effect changes. The null branch covers the state with no pending effect.
        when (val effect = state.effect) {
            is Effect.DeliverResult -> {
                // The effect is delivered before it is marked handled, so the caller gets the data
                // before the presenter clears it.
                onSetResult(effect.resultData)
                interaction.onEffectHandled()
            }
            is Effect.ShowHelp -> {
                onShowHelp(effect.helpDescription)
                interaction.onEffectHandled()
            }
            null -> {}
        }
    }
    // The back and close actions both call navigateUp, so they behave the same way.
    Scaffold(
        topBar = {
            DurationPickerTopBar(
                onBackClick = interaction::navigateUp,
                onHelpClick = interaction::onHelpButtonClicked,
                onCloseClick = interaction::navigateUp,
            )
        },
    ) { paddingValues ->
        DurationPickerScreenContent(paddingValues = paddingValues, state = state, interaction = interaction)
    }
}

@Composable
internal fun DurationPickerScreenContent(
    paddingValues: PaddingValues,
    state: ViewState,
    interaction: DurationPickerPresenter
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
    ) {
        HeaderText(
            text = state.subtitleRes,
            modifier = Modifier.testTag("DurationPickerSubtitle"),
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.pickerBackground)
                .padding(vertical = 40.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The total minutes are split with integer division and remainder. For example, 135
            // minutes gives hours 2 and minutes 15.
            val hours = state.selectedDurationMinutes / 60
            val minutes = state.selectedDurationMinutes % 60
            // The wheel reports changes back to the presenter and does not keep the value itself.
            // The next selection comes back through a new state. The hours are capped at 24, and
            // the state's minuteStep sets the minute increments.
            DurationPickerWheel(
                duration = HoursMinutes(hours, minutes),
                hoursLabel = stringResource(id = R.string.common_hour_only_short),
                minutesLabel = stringResource(id = R.string.common_minutes_only_short),
                onDurationChanged = interaction::onValueChanged,
                modifier = Modifier.testTag("DurationPickerTimePicker"),
                minuteStep = state.minuteStep,
                maxHours = 24,
            )
        }

        // The weighted spacer takes up the leftover height, which pushes the buttons to the bottom
        // of the screen.
        Spacer(Modifier.weight(1f))

        DurationPickerButtons(
            state = state,
            onPrimaryClick = interaction::onPrimaryAction,
            onSecondaryClick = interaction::onSecondaryAction,
        )
    }
}

@Composable
internal fun DurationPickerButtons(
    state: ViewState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Spacing with Alignment.Bottom stacks the buttons at the bottom, 16dp apart, with the
    // secondary button above the primary one.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
    ) {
        val isDurationValidAtRuntime = state.isChoiceValid
        // The secondary button is shown only when the state gives it a title.
        if (state.secondaryButtonTitleRes != null) {
            // The button is enabled when validation is off, or when validation is on and the
            // duration is valid. Because the flag is compared with == false and == true, a null
            // flag matches neither check, and the button stays disabled.
            val secondaryEnabledAtRuntime =
                state.validateSecondaryChoice == false
                        || (state.validateSecondaryChoice == true && isDurationValidAtRuntime)
            ColoredTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("DurationPickerSecondaryButton"),
                size = ButtonSize.BIG,
                text = stringResource(requireNotNull(state.secondaryButtonTitleRes)),
                onClick = onSecondaryClick,
                isLoading = false,
                enabled = secondaryEnabledAtRuntime,
            )
        }

        // The primary button is disabled only when validation is required and the choice is
        // invalid. For example, validatePrimaryChoice true with isChoiceValid false gives false ||
        // false, so the button is disabled.
        ButtonBody(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("DurationPickerPrimaryButton"),
            text = stringResource(state.primaryButtonTitleRes),
            size = ButtonSize.BIG,
            enabled = !state.validatePrimaryChoice || isDurationValidAtRuntime,
            isLoading = false,
            onClick = onPrimaryClick
        )
    }
}
