/*
 * Draws one tile in the air-conditioning mode picker as a composable lambda that takes an
 * isSelected flag, the Composer and a change bitmask. It checks whether isSelected has changed and
 * skips drawing when nothing needs to change. Otherwise it builds a fixed 96×114 dp Surface that
 * is highlighted and raised when selected. Its inner content goes to ModeOptionItemContent, which
 * receives the same scope, list state, options and callback.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import unnamed.colorSchemeLocal

class ModeOptionsContent(
    val scope: CoroutineScope,
    val listState: LazyListState,
    val selectedMode: AirConditioningDetails.AirConditioningModeOptionItem,
    val modeOptions: List<AirConditioningDetails.AirConditioningModeOptionItem>,
    val onModeSelected: (AirConditioningDetails.AirConditioningModeOptionItem) -> Unit
) : Function3<Boolean, Composer, Int, Unit> {
    override fun invoke(
        isSelected: Boolean,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // If bits 0b0110 are zero, the caller did not report whether isSelected changed, so the
        // composer is asked. 0b0100 records a change and 0b0010 records no change.
        if (changed and 0b0110 == 0) {
            changed = changed or if (composer.changed(isSelected)) 0b0100 else 0b0010
        }
        // Run the body unless the selection flag is unchanged and the composer may skip
        if (changed and 0b10011 != 0b10010 || !composer.skipping) {
            val modeItemModifier = (
                if (isSelected) {
                    // Only the selected tile carries this test tag, so tests can locate the
                    // selection indicator.
                    Modifier.testTag("AirConditioningDetailsScreen_SELECTED_MODE_INDICATOR")
                } else {
                    Modifier
                }
                )
                .width(96.dp)
                .height(114.dp)
                .padding(
                    start = if (modeOptions.first() == selectedMode) 8.dp else 2.dp,
                    top = 8.dp,
                    end = if (modeOptions.last() == selectedMode) 8.dp else 2.dp,
                    bottom = 8.dp
                )
            Surface(
                modifier = modeItemModifier,
                color = if (!isSelected) {
                    Color.Transparent
                } else {
                    colorSchemeLocal.current.primaryContainer
                },
                elevation = if (isSelected) 4.dp else 0.dp,
                content = {
                    ModeOptionItemContent(
                        onModeSelected = onModeSelected,
                        selectedMode = selectedMode,
                        listState = listState,
                        modeOptions = modeOptions,
                        scope = scope,
                        isSelected = isSelected
                    )
                }
            )
        } else {
            // Nothing needs redrawing, so the output from the previous composition is kept.
            composer.skipToGroupEnd()
        }
    }
}
