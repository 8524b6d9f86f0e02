/*
 * Builds the form for a tariff contract's data in Jetpack Compose as a stateless screen. It draws
 * everything from a TariffsContractData.ViewState and sends each edit, click, toggle and dialog
 * dismissal to a TariffsContractData.Presenter, so nothing on screen changes until the presenter
 * supplies a new state. TariffsContractDataScreen wraps the form in a scaffold and handles back
 * presses, the discard and error dialogs and the one-shot time-picker request.
 * TariffsContractDataScreenContent lays out the fields and the save bar. The time picker is not
 * drawn here; it is opened through the showTimePicker callback the caller passes in.
 */
@file:JvmName("TariffsContractDataScreenKt")

package com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsBottomBar
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import java.util.Date
import unnamed.ThemedContent
import unnamed.DismissibleChip
import unnamed.InfoNote
import unnamed.ListDivider
import unnamed.PrimaryButton
import unnamed.Processor
import unnamed.RadioSelectionItem
import unnamed.ToggleItem
import unnamed.appColors
import unnamed.appDimensions

/**
 * Entry composable; the caller supplies the state, the presenter and a function that opens a time
 * picker for a given start date and its constraints. The system back gesture and the scaffold's
 * close action both call onSaveClicked, so leaving the screen by either route is decided by the
 * presenter.
 */
@Composable
fun TariffsContractDataScreen(
        state: TariffsContractData.ViewState,
        interaction: TariffsContractData.Presenter,
        showTimePicker: (Date, TimeConstraints) -> Unit
) {
    ThemedContent {
        // BackHandler is enabled by default, so while this screen is composed each back press is
        // consumed here and handed to the presenter.
        BackHandler(onBack = interaction::onSaveClicked)

        if (state.showTimePicker) {
            // These values are read only while showTimePicker is true, and both become keys of the
            // LaunchedEffect below.
            val startingPoint = state.showTimePickerStartingPoint
            val constraints = state.showTimePickerConstraints
            // Keyed on the starting point and constraints, so the picker opens once each time the
            // flag turns on, or again if either key changes while it stays on. Reporting back
            // through onDismiss lets the presenter clear the flag, so a later request
            // re-enters composition and fires anew.
            LaunchedEffect(startingPoint, constraints) {
                showTimePicker(startingPoint, constraints)
                // Because showTimePicker is a plain function and not a suspending one, onDismiss
                // runs as soon as that call returns, not when the user closes the picker.
                interaction.onDismiss()
            }
        }

        // showProgress follows isLoading, the same flag that disables the save button at the
        // bottom, so the progress display and the disabled button always appear together.
        TariffsAppScaffold(
            topBarTitle = stringResource(R.string.mode_custom_time_range_title),
            onCloseClick = interaction::onSaveClicked,
            showProgress = state.isLoading
        ) {
            // The content is a ColumnScope extension because it uses weight on its scrolling
            // column, so it must be called inside this Column.
            Column(modifier = Modifier.fillMaxSize()) {
                TariffsContractDataScreenContent(
                    state = state,
                    interaction = interaction,
                )
            }

            // An outside tap and the dismiss button both call onDiscardDialogDismissed; only the
            // confirm button calls onDiscard.
            if (state.showDiscardDialog) {
                TariffsDiscardDialog(
                    onDismissRequest = interaction::onDiscardDialogDismissed,
                    onConfirm = interaction::onDiscard,
                    onDismiss = interaction::onDiscardDialogDismissed,
                )
            }

            // Both the outside tap and the single confirm button call onErrorDialogDismissed, so
            // this dialog offers no other action.
            if (state.showErrorDialog) {
                TariffsErrorDialog(
                    onDismissRequest = interaction::onErrorDialogDismissed,
                    onConfirm = interaction::onErrorDialogDismissed,
                )
            }
        }
    }
}

/**
 * Each field's error state comes from validationData: a non-null message both sets isError and is
 * shown as the hint, and null clears both.
 */
@Composable
fun ColumnScope.TariffsContractDataScreenContent(
        state: TariffsContractData.ViewState,
        interaction: TariffsContractData.Presenter,
) {
    val startDateAvailability = state.startDateAvailability
    val carbonEmission = state.carbonEmission
    val validationData = state.validationData

    // Used by the start-date tap and the save button to drop focus, and with it the keyboard,
    // before the presenter is called.
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }

    // weight(1f) gives the scrolling column all the height left after the bottom bar is measured,
    // so the bar stays in place while the fields scroll.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = appDimensions().screenPadding)
    ) {
        Processor(
                modifier = Modifier.testTag("TCD_PROVIDER_AND_TARIFF_HEADER"),
                titleText = stringResource(R.string.tariff_add_contract_provider_section_header).uppercase(),
        )

        Box(modifier = Modifier.background(appColors().cardBackground)) {
            // Single-line input capped at 30 characters that requests the Next IME action so
            // typing can move on to the tariff-name field.
            DismissibleChip(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = appDimensions().contentPadding)
                        .padding(horizontal = appDimensions().contentPadding)
                        .testTag("TCD_PROVIDER_TEXT_FIELD"),
                    value = state.providerName,
                    onValueChange = interaction::onContractNumberChanged,
                    label = { Text(stringResource(R.string.tariff_add_contract_provider_field_header)) },
                    isError = validationData.providerError != null,
                    errorHint = validationData.providerError,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    singleLine = true,
                    maxLength = 30,
            )
        }

        Box(modifier = Modifier.background(appColors().cardBackground)) {
            // Same limits as the field above: single line, at most 30 characters, Next IME action.
            DismissibleChip(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(appDimensions().contentPadding)
                        .testTag("TCD_TARIFF_NAME_TEXT_FIELD"),
                    value = state.tariffName,
                    onValueChange = interaction::onTariffNameChanged,
                    label = { Text(stringResource(R.string.tariff_add_contract_tariff_name_field_header)) },
                    isError = validationData.tariffNameError != null,
                    errorHint = validationData.tariffNameError,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    singleLine = true,
                    maxLength = 30,
            )
        }

        Processor(
                modifier = Modifier.testTag("TCD_START_DATE_HEADER"),
                titleText = stringResource(R.string.common_period).uppercase(),
        )

        // The field shows at full opacity when availability is Enabled and at 0.5 otherwise, and
        // focusProperties sets canFocus = false for this area so the read-only field does not take
        // keyboard focus.
        Box(
            modifier = Modifier
                .background(appColors().cardBackground)
                .alpha(if (startDateAvailability == TariffsContractData.StartDateAvailability.Enabled) 1.0f else 0.5f)
                .focusProperties { canFocus = false }
        ) {
            // Read-only field; taps are handled by the overlay box below.
            DismissibleChip(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(appDimensions().contentPadding)
                        .testTag("TCD_START_DATE_TEXT_FIELD"),
                    value = state.startDateString,
                    onValueChange = {},
                    label = { Text(stringResource(R.string.tariff_add_contract_start_date_field_header)) },
                    enabled = startDateAvailability == TariffsContractData.StartDateAvailability.Enabled,
                    readOnly = true,
                    isError = validationData.startDateError != null,
                    errorHint = validationData.startDateError,
                    singleLine = true,
                    maxLength = 30,
            )

            // Passing its own interaction source together with indication = null means a tap on
            // the overlay draws no ripple over the field.
            val startDateInteractionSource = remember { MutableInteractionSource() }
            // The overlay matches the parent's size and sits above the read-only field to catch
            // its taps. It is clickable only when availability is Enabled, the same condition that
            // enables the field.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(appDimensions().contentPadding)
                    .testTag("TCD_START_DATE_CLICK_AREA")
                    .clickable(
                        interactionSource = startDateInteractionSource,
                        indication = null,
                        enabled = startDateAvailability == TariffsContractData.StartDateAvailability.Enabled,
                    ) {
                        // Clearing focus first closes the keyboard of whichever field was being
                        // edited before the picker request goes out.
                        focusManager.clearFocus()
                        // The picker opens only after the presenter sets showTimePicker in a new
                        // state, which triggers the LaunchedEffect in TariffsContractDataScreen.
                        interaction.onStartDateClicked()
                    }
            )
        }

        // endDateInfoNote is shown as given; the end date has no editable field of its own here.
        InfoNote(
                modifier = Modifier.testTag("TCD_END_DATE_INFO_NOTE"),
                text = state.endDateInfoNote,
        )

        // When greenEnergyVisible is false, the whole energy-type section, including the CO2
        // field, is left out of composition.
        if (state.greenEnergyVisible) {
            Processor(
                    modifier = Modifier.testTag("TCD_ENERGY_TYPE_HEADER"),
                    titleText = stringResource(R.string.common_energy_type).uppercase(),
            )

            // carbonEmissionEnabled sets this toggle and also the enabled flag of both radio rows
            // below. The rows' selected marks still follow carbonEmission whether or not they are
            // enabled.
            ToggleItem(
                    modifier = Modifier
                        .background(appColors().cardBackground)
                        .testTag("TCD_GREEN_ENERGY_TOGGLE"),
                    label = stringResource(R.string.common_green_energy),
                    checked = state.carbonEmissionEnabled,
                    onToggleChange = interaction::toggleMixEmission,
                    switchTestTag = "TCD_GREEN_ENERGY_TOGGLE",
            )

            ListDivider(color = appColors().divider)

            // Selected when carbonEmission is a MixCarbonEmission. The click does not set a value
            // here but calls the presenter, so the mark moves only after the state is updated.
            RadioSelectionItem(
                    title = stringResource(R.string.green_energy_selection_title_default),
                    modifier = Modifier.testTag("TCD_ENERGY_TYPE_RADIO_SELECT_MIX"),
                    description = stringResource(R.string.green_energy_selection_description_default),
                    selected = carbonEmission is TariffsContractData.CarbonEmission.MixCarbonEmission,
                    enabled = state.carbonEmissionEnabled,
                    onClick = {
                        interaction.onTuGreenEnergyMixEmiToggle()
                    },
            )

            ListDivider(color = appColors().divider)

            // Follows the same pattern for SpecificCarbonEmission; this row has no description.
            RadioSelectionItem(
                    title = stringResource(R.string.green_energy_selection_title_custom),
                    modifier = Modifier.testTag("TCD_ENERGY_TYPE_RADIO_SELECT_SPECIFIC"),
                    selected = carbonEmission is TariffsContractData.CarbonEmission.SpecificCarbonEmission,
                    enabled = state.carbonEmissionEnabled,
                    onClick = {
                        interaction.onTuGreenEnergySpecificEmissionToggle()
                    },
            )

            Box(modifier = Modifier.background(appColors().cardBackground)) {
                // Shows the toString of the specific emission's value, or an empty string for any
                // other carbonEmission, null included. The field is enabled only for
                // SpecificCarbonEmission, and typed text reaches onCarbonEmissionEntered as
                // entered, with errors shown from carbonEmissionSpecificError.
                DismissibleChip(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = appDimensions().contentPadding)
                            .padding(bottom = appDimensions().contentPadding)
                            .testTag("TCD_CO2_EMISSIONS_TEXT_FIELD"),
                        value = (carbonEmission as? TariffsContractData.CarbonEmission.SpecificCarbonEmission)
                            ?.value?.toString() ?: "",
                        onValueChange = interaction::onCarbonEmissionEntered,
                        label = { Text(stringResource(R.string.tariff_add_contract_value_field_header)) },
                        enabled = carbonEmission is TariffsContractData.CarbonEmission.SpecificCarbonEmission,
                        isError = validationData.carbonEmissionSpecificError != null,
                        errorHint = validationData.carbonEmissionSpecificError,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        singleLine = true,
                        maxLength = 30,
                )
            }
        }
    }

    // Sits after the scrolling column in the same ColumnScope. Padding by the union of the IME and
    // navigation-bar insets lifts the bar above the keyboard when it is open and above the system
    // navigation bar otherwise.
    TariffsBottomBar(
        modifier = Modifier.windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars))
    ) {
        // Disabled while isLoading is true, and clears focus before calling the presenter. Unlike
        // back and close, which call onSaveClicked, this button calls onNextClicked.
        PrimaryButton(
            text = stringResource(R.string.common_save),
            enabled = !state.isLoading,
            onClick = {
                focusManager.clearFocus()
                interaction.onNextClicked()
            },
        )
    }
}
