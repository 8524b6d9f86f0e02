/*
 * Builds the chooser UI in three layers. The entry composable applies the theme and turns listener
 * methods into lambdas, Screen places the content under an action bar built from
 * state.actionBarState, and TemperatureChooserContent shows the values in one picker column. State
 * flows down as plain values, while back presses and picks flow back up as callbacks that carry
 * the chosen label–number Pair.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import unnamed.ActionBarSelectorScreen
import unnamed.LocalAppColors
import unnamed.LocalAppDimens
import unnamed.SingleUnitLabelPickerColumn
import unnamed.ThemedContent

@Composable
fun TemperatureChooserContent(
    selectedRawTemperatureValue: Pair<String, Number>,
    temperatureValueList: List<Pair<String, Number>>,
    onTemperatureValueSelected: (Pair<String, Number>) -> Unit,
) {
    // The background colour and the width both come from composition locals, so they follow
    // whichever theme ThemedContent supplies.
    val modifier = Modifier.fillMaxWidth(1f)
        .background(color = LocalAppColors.current.background, shape = RectangleShape)
        .width(LocalAppDimens.current.SCREEN_CONTENT_WIDTH_BASIC)

    SingleUnitLabelPickerColumn(
        modifier = modifier,
        elementList = temperatureValueList,
        selectedElement = selectedRawTemperatureValue,
        onSelectedElementChanged = { onTemperatureValueSelected(it) },
    )
}

@Composable
fun Screen(
    modifier: Modifier,
    state: VentilationBypassTemperatureChooser.ViewState,
    onBackAction: () -> Unit,
    onTemperatureValueSelected: (Pair<String, Number>) -> Unit,
) {
    ActionBarSelectorScreen(
        modifier,
        state.actionBarState,
        onBackAction,
    ) {
        TemperatureChooserContent(
            state.selectedRawTemperatureValue,
            state.temperatureValueList,
            onTemperatureValueSelected,
        )
    }
}

@Composable
fun VentilationBypassTemperatureChooserScreen(
    state: VentilationBypassTemperatureChooser.ViewState,
    listener: VentilationBypassTemperatureChooser.TemperatureChooserListener,
) {
    ThemedContent {
        // An empty Modifier is passed, which leaves all layout decisions to Screen and the
        // modifiers inside it.
        Screen(
            modifier = Modifier,
            state = state,
            onBackAction = listener::onBackClicked,
            onTemperatureValueSelected = listener::onTemperatureValueSelected,
        )
    }
}
