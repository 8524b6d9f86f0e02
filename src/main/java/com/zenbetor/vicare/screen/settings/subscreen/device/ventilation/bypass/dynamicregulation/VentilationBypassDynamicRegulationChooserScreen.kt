/*
 * Draws the chooser with Compose. ChooserScreen wraps the layout in the theme and a scaffold whose
 * close action calls onCloseClicked. ChooserLayout stacks a header, the level picker and a save
 * button. LevelPicker shows level names but reports the chosen level's tag. The selection is
 * matched by tag from state and by name from the picker, so with duplicate names the first match
 * wins.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag

import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.VentilationBypassDynamicRegulationChooser.ChooserCallbacks
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.VentilationBypassDynamicRegulationChooser.ViewState

import unnamed.VcTheme as AppTheme
import unnamed.HeaderText
import unnamed.ListPicker
import unnamed.ScreenScaffold
import unnamed.SizedResourceButton
import unnamed.LocalAppColors
import unnamed.AppThemeKt.windowSizeLocal

@Composable
fun ChooserLayout(
    modifier: Modifier, state: ViewState, onSaveClick: () -> Unit, onLevelSelected: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().then(modifier)
    ) {

        HeaderText(R.string.screen_bypassDynamicRegulation_setYourLevel_header, Modifier.testTag("VentilationBypassDynamicRegulationChooserTestTag.PICKER_TITLE"))
        // Level selector
        LevelPicker(state.availableLevels.firstOrNull { it.levelTag == state.selectedLevelTag }?.levelName, state.availableLevels, onLevelSelected= onLevelSelected)

        // The weighted spacer takes the leftover height and pushes the save button to the bottom
        // of the column.
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
        )

        SizedResourceButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(windowSizeLocal.current.innerPadding),
            resourceId = R.string.common_save,
            size = ButtonSize.BIG,
            onClick = onSaveClick
        )

    }
}

@Composable
fun LevelPicker(selectedLevel: String?, availableLevels: List<BypassDynamicRegulationLevel>, onLevelSelected: (String) -> Unit) {
    // The picker's height is capped at the window size's pickerHeight.
    ListPicker(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = LocalAppColors.current.surface, shape = RectangleShape)
            .heightIn(max = windowSizeLocal.current.pickerHeight),
        items = availableLevels.map { it.levelName },
        selected = selectedLevel,
        onSelect = { selected ->
            availableLevels.firstOrNull { it.levelName == selected }?.let { level ->
                onLevelSelected(level.levelTag)
            }
        },
    )
}

@Composable
fun ChooserScreen(state: ViewState, callbacks: ChooserCallbacks) {
    AppTheme {
        ScreenScaffold(
            onClose = callbacks::onCloseClicked,
        ) {
            // Save and selection are bound as method references on the same callbacks object the
            // scaffold's close uses.
            ChooserLayout(Modifier, state, callbacks::onSaveClicked, callbacks::onLevelSelected)
        }
    }
}
