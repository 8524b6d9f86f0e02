/*
 * Renders one row of a lazy list of operating modes as a composable item lambda, where p1 is the
 * item scope, p2 the index, p3 the composer and p4 the change flags. For the mode at the index, it
 * shows a toggle button with the localized name, selected when that mode equals `selectedMode`,
 * and tagged for tests by position. A divider follows every row except the last. Tapping calls
 * `onModeSelected` with that row's provider.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
class OperatingModeItemContent(
    val items: List<OperatingModeProvider<*>>,
    val selectedMode: OperatingMode,
    val tagPrefix: String?,
    val onModeSelected: (OperatingModeProvider<*>) -> Unit,
    val modes: List<OperatingMode>
) : (LazyListItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        p1: LazyListItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        // Bits 0x6 record whether the scope changed (4) or is unchanged (2), and bits 0x30 do the
        // same for the index (32 or 16), unless the caller already supplied them in p4.
        var dirty = if ((p4 and 6) == 0) {
            (if (p3.changed(p1)) 4 else 2) or p4
        } else {
            p4
        }
        if ((p4 and 0x30) == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        // Skipping needs (dirty and 0x93) to equal 146. For example, with p4 = 0 and neither
        // argument changed, dirty is 18 and 18 and 0x93 is 18, so the body still runs; skipping
        // also needs bit 0x80 from p4.
        if (p3.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The index must be within `items`, or this throws IndexOutOfBoundsException.
            val currentMode = items[p2]
            p3.startReplaceGroup(214294777)
            val modeName = ResourceStrings.stringResource(currentMode.nameRes, p3)
            val isSelected = currentMode.mode == selectedMode
            val modifier = Modifier
            // The tag is the prefix, or nothing when it is null, followed by the index. For
            // example, index 3 with a null prefix gives "operating_mode_3".
            val taggedModifier = SemanticsModifiers.semanticsLazyListItemPosition(modifier, p2).testTag("${tagPrefix.orEmpty()}operating_mode_$p2")
            val onSelected = onModeSelected
            // The remembered click callback is rebuilt only when the listener or this row's
            // provider instance changes, or when nothing is remembered yet; otherwise the same
            // `ModeSelectedCallback` is reused across recompositions.
            val invalid = p3.changed(onSelected) or p3.changedInstance(currentMode)
            var selectionCallback = p3.rememberedValue()
            if (invalid || selectionCallback == Composer.Empty) {
                selectionCallback = ModeSelectedCallback(onSelected, 0, currentMode)
                p3.updateRememberedValue(selectionCallback)
            }
            @Suppress("UNCHECKED_CAST")
            ToggleButtons.toggleButton(
                modeName,
                taggedModifier,
                null,
                isSelected,
                false,
                selectionCallback as () -> Unit,
                0L,
                p3,
                0,
                84
            )

            // The last index is taken from `modes`, not `items`. For example, with three modes,
            // rows 0 and 1 get a divider and row 2 does not.
            if (p2 != ListHelpers.lastIndex(modes)) {
                p3.startReplaceGroup(214698396)
                val divider = (p3.consume(AppThemeKt.windowSizeLocal) as ViDimens).divider
                Dividers.divider(p3, modifier.height(1.0f.dp))
                p3.endReplaceGroup()
            } else {
                // An empty group with its own key keeps the group structure distinct when no
                // divider is drawn.
                p3.startReplaceGroup(214783925)
                p3.endReplaceGroup()
            }
            p3.endReplaceGroup()
        } else {
            // When nothing relevant changed, the row's previously composed content is kept as it
            // is.
            p3.skipToGroupEnd()
        }
    }
}
