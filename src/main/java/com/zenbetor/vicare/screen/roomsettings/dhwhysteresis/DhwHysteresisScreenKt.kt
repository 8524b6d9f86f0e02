/*
 * Renders the hysteresis settings screen in Compose. The entry composable resolves both snackbar
 * texts and a snackbar host, then hands them, the screen state and the actions to the screen
 * content inside the app theme. ValueRow shows the current value rounded to the picker step, with
 * a trailing icon chosen by picker state. HysteresisPicker offers the editable range and reports
 * each pick through a callback. TipBottomSheet explains the on and off modes, and optionally the
 * smart mode, using sample temperatures. Every user intent leaves through the DhwHysteresisActions
 * passed in; these functions keep no state beyond what Compose remembers.
 */
@file:JvmName("DhwHysteresisScreenKt")

package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerDialog
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState.Editable
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState.SmartHysteresisManaged
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter.Companion.formatTemperature as formatTemperatureDifference
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem

import unnamed.ThemedContent
import unnamed.BottomSheetItemHeader
import unnamed.BottomModalHeaderResource
import unnamed.LocalAppColors
import unnamed.PickerValueLabel
import unnamed.UnitBasedSettings
import unnamed.htmlAnnotatedString
import unnamed.decorate
import unnamed.LocalAppDimens
import unnamed.semanticsDrawableId
import unnamed.pickerSize
import unnamed.currentWindowSizeClass as rememberScaffoldState

/**
 * Entry point that wires state and actions into the themed screen content.
 */
@Composable
internal fun DhwHysteresisScreen(state: ScreenState, actions: DhwHysteresisActions) {
    val scaffoldState = rememberScaffoldState()
    // Remembered so that one host instance survives recomposition and any snackbar already showing
    // is not lost.
    val snackbarHostState = remember { SnackbarHostState() }
    // Strings are resolved here because stringResource needs a composition, while the suspend
    // snackbar function only receives plain text.
    val adaptingStartedSnackbarMessage = stringResource(R.string.hysteresis_settings_adapting_started)
    val somethingWentWrongSnackbarMessage = stringResource(R.string.common_something_went_wrong)

    ThemedContent {
        // Passes the scaffold state, snackbar host, actions, state and both messages on in that
        // order, so the content can show either snackbar without resolving resources itself.
        DhwHysteresisScreenContent(scaffoldState, snackbarHostState, actions, state, adaptingStartedSnackbarMessage, somethingWentWrongSnackbarMessage).invoke(currentComposer, 0)
    }
}

/**
 * Shows the value text and, when one applies, an icon that signals whether the value is managed
 * automatically or can be expanded for editing.
 */
@Composable
internal fun ValueRow(state: PickerState, modifier: Modifier) {
    // For an editable state, the chevron points up while the picker is expanded and down while it
    // is collapsed.
    val expandedIcon = if (state is Editable && state.expanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down

    // 0 means no trailing icon
    val icon =
        when (state) {
            is SmartHysteresisManaged -> R.drawable.ic_update
            is Editable        -> expandedIcon
            else               -> 0
        }

    // The chosen icon id, including 0, is attached to the row's semantics so tests can check which
    // icon is meant.
    Row(
        modifier = modifier.semanticsDrawableId(icon),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val value = state.value
        val step = state.constraints.step
        // A null value shows a fixed placeholder instead of a number; otherwise the value is
        // rounded to the constraint step and given a degree decoration.
        val valueText = if (value == null) {
            "\u2010\u2010"
        } else {
            with(UnitBasedSettings) { TemperatureDecorator.Degrees.decorateString(FloatFormatter.formatRounded(value, step)) }
        }

        Text(
            text = valueText,
            color = LocalAppColors.current.onSurface,
            modifier = Modifier.testTag("ValueText")
        )

        // Drawing is skipped for 0 because painterResource needs a real drawable id.
        if (icon != 0) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null
            )
        }
    }
}

/**
 * Read-more sheet that describes each hysteresis mode; the smart section is added only when
 * smartHysteresis is true.
 */
@Composable
internal fun TipBottomSheet(system: MeasurementSystem,
                            smartHysteresis: Boolean,
                            modifier: Modifier = Modifier) {
    // Each sample string is keyed on the measurement system, so it is formatted again only when
    // the unit system changes.
    val hysteresisDelta = remember(system) { formatTemperatureDifference(2.5f) }
    // The samples follow from a target of 50 and a delta of 2.5: on at 50 − 2.5 = 47.5 and off at
    // 50 + 2.5 = 52.5, each formatted with a 0.5 step.
    val targetTemperature = remember(system) { TemperatureFormatter.formatTemperatureWithStep(50f, 0.5f) }
    val onTemperature = remember(system) { TemperatureFormatter.formatTemperatureWithStep(47.5f, 0.5f) }
    val offTemperature = remember(system) { TemperatureFormatter.formatTemperatureWithStep(52.5f, 0.5f) }
    val smartTemperature = remember(system) { TemperatureFormatter.formatTemperatureWithStep(60f, 0.5f) }

    // The format arguments go in the order delta, target, then switching temperature, which must
    // match the placeholders in the string resource.
    val onDescription = htmlAnnotatedString(
        stringResource(R.string.dhw_settings_hysteresis_on_tip_long_description_v2, hysteresisDelta, targetTemperature, onTemperature),
        null,
        0L
    )
    val offDescription = htmlAnnotatedString(
        stringResource(R.string.dhw_settings_hysteresis_off_tip_long_description_v2, hysteresisDelta, targetTemperature, offTemperature),
        null,
        0L
    )
    // The app name is resolved first and passed in with the sample temperature, so the text names
    // the app.
    val smartDescription = htmlAnnotatedString(
        stringResource(
            R.string.dhw_settings_smart_hysteresis_long_description_brand_any,
            stringResource(R.string.app_name),
            smartTemperature
        ),
        null,
        0L
    )

    // Scrolls vertically, so long text fits on short screens; the bottom padding keeps the last
    // paragraph clear of the sheet edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(unbounded = false)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 40.dp)
            .testTag("ReadMoreBottomSheet"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BottomModalHeaderResource(R.string.common_read_more)

        BottomSheetItemHeader(
            R.drawable.ic_hysteresis_off,
            R.string.dhw_settings_hysteresis_on_item_title,
            Modifier.padding(horizontal = LocalAppDimens.current.horizontalPadding).testTag("BottomSheetOnHeader")
        )
        Text(
            text = onDescription,
            modifier = Modifier.padding(horizontal = LocalAppDimens.current.horizontalPadding).testTag("BottomSheetOnText")
        )

        // One-dp full-width divider between the on and off sections.
        Spacer(
            Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(LocalAppColors.current.divider, RectangleShape)
        )

        BottomSheetItemHeader(
            R.drawable.ic_hysteresis_on,
            R.string.dhw_settings_hysteresis_off_item_title,
            Modifier.padding(horizontal = LocalAppDimens.current.horizontalPadding).testTag("BottomSheetOffHeader")
        )
        Text(
            text = offDescription,
            modifier = Modifier.padding(horizontal = LocalAppDimens.current.horizontalPadding).testTag("BottomSheetOffText")
        )

        // The divider sits inside the condition, so no stray line appears after the off section
        // when smart hysteresis is absent.
        if (smartHysteresis) {
            Spacer(
                Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(LocalAppColors.current.divider, RectangleShape)
            )

            BottomSheetItemHeader(
                R.drawable.ic_ai_generate,
                R.string.dynamic_assistant_feature_title_SmartHysteresis,
                Modifier.padding(horizontal = LocalAppDimens.current.horizontalPadding).testTag("BottomSheetSmartHysteresisHeader")
            )
            Text(
                text = smartDescription,
                modifier = Modifier.padding(horizontal = LocalAppDimens.current.horizontalPadding).testTag("BottomSheetSmartHysteresisText")
            )
        }
    }
}

/**
 * Wraps PickerDialog for an editable state, with the items drawn from its range.
 */
@Composable
internal fun HysteresisPicker(modifier: Modifier,
                              editable: Editable,
                              onChange: (Float) -> Unit) {
    val value = editable.value
    // Same placeholder and step rounding as ValueRow, so the label matches the row that opened the
    // picker.
    val valueText = if (value == null) {
        "\u2010\u2010"
    } else {
        with(UnitBasedSettings) { TemperatureDecorator.Degrees.decorateString(FloatFormatter.formatRounded(value, editable.constraints.step)) }
    }

    // The selection can be null when no value is set, and every picked item is forwarded unchanged
    // to onChange.
    PickerDialog(
        modifier = modifier.pickerSize(),
        selected = editable.value,
        items = editable.range,
        onSelected = onChange,
        itemSpacing = 8.dp,
        valueLabel = PickerValueLabel(valueText),
        headlineContent = {
            val minText = editable.range.firstOrNull()?.let { FloatFormatter.formatRounded(it, editable.constraints.step) }.orEmpty()
            val maxText = editable.range.lastOrNull()?.let { FloatFormatter.formatRounded(it, editable.constraints.step) }.orEmpty()
            Text(text = "$minText - $maxText")
        },
    )
}
