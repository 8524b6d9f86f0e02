/*
 * Renders one entry of a lazy list of air conditioning mode options as a Compose item lambda. It
 * looks up the item at index in items and crossfades on whether that item equals selectedOption,
 * with ModeOptionsContent, built from the other fields, as the content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails
import com.zenbetor.vicare.screen.details.airconditioning.ModeOptionsContent
import androidx.compose.runtime.internal.composableLambda

public class AirConditioningModeItemContent(
    val items: List<AirConditioningDetails.AirConditioningModeOptionItem>,
    val selectedOption: AirConditioningDetails.AirConditioningModeOptionItem,
    val options: List<AirConditioningDetails.AirConditioningModeOptionItem>,
    val onOptionClick: (AirConditioningDetails.AirConditioningModeOptionItem) -> Unit,
    val listState: LazyListState,
    val navigator: kotlinx.coroutines.CoroutineScope
) : Function4<ModifierProvider, Int, Composer, Int, Unit> {
    override operator fun invoke(
        scope: ModifierProvider,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // dirty starts from the caller's flags; each block below runs only when the caller left
        // that argument's bits clear, asking the composer and ORing in 4 or 2 for scope and 32 or
        // 16 for index.
        var dirty: Int = changed
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body runs unless dirty and 147 equals 146; with changed 0 and neither argument
        // changed, dirty is 18, and 18 and 147 is 18, so it still runs.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            val item = items[index]
            composer.startReplaceableGroup(-1951937420)
            Crossfade(
                targetState = item == selectedOption,
                modifier = semanticsLazyListItemPosition(Modifier, index),
                animationSpec = TweenAnimationSpec<Float>(0, MotionTokens.accelerateEasing, 3),
                label = null,
                content = composableLambda(
                    composer,
                    1522213960, true,
                    ModeOptionsContent(navigator, listState, item, options, onOptionClick))
            )
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
