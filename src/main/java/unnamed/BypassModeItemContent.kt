/*
 * Draws one entry of a list of bypass operating modes as a toggle button, where the index picks
 * the mode from modeDataList. The button is shown as selected when that mode equals selectedMode,
 * and a click passes the mode's data to onModeSelected.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.BypassOperatingModeData
import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode

class BypassModeItemContent(
    val modeDataList: List<BypassOperatingModeData>,
    val selectedMode: BypassOperatingMode,
    val onModeSelected: (BypassOperatingModeData) -> Unit,
    val modeList: List<BypassOperatingModeData>
) : @Composable ModifierProvider.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: ModifierProvider, index: Int) {
        with(scope) {
            // The index must be valid for modeDataList, or this throws IndexOutOfBoundsException.
            val mode = modeDataList[index]

            val name = mode.name
            val isSelected = mode.operatingMode == selectedMode

            showToggleButton(
                text = name,
                modifier = withStaticTag("OPERATING_MODE", index, Modifier),
                isSelected = isSelected,
                onClick = { onModeSelected(mode) }
            )
            // Every item but the last one is followed by a divider
            if (index != modeList.lastIndex) {
                val divider = ViDimensProvider.windowSizeValue().divider
                Divider(Modifier.fillMaxWidth())
            }
        }
    }
}
