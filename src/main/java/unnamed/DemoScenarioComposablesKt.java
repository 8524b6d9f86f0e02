/*
 * Two composables for the demo scenario picker. ScenarioItemSheet draws one bordered surface in
 * the primary colour and remembers a click handler that passes the scenario to the callback.
 * ScenarioSelectionDialog shows a toggle-driven dialog that lists the scenarios. Both fold their
 * parameters' change state into a dirty bitmask and skip their body when nothing changed. When the
 * group ends, each registers a restart lambda built from the same arguments.
 */
package unnamed;

import com.zenbetor.vicare.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;

public final class DemoScenarioComposablesKt {
    public static final void ScenarioItemSheet(IndexedValues2 indexedValues2, int index, Function1<? super IndexedValues2, Unit> function1, androidx.compose.runtime.Composer outerComposer, int changed) {
        int dirty;
        androidx.compose.runtime.Composer composer = outerComposer.startRestartGroup(636340541);
        // Each parameter owns a three-bit slot in changed and dirty. If the caller left the first
        // slot unset, bit 8 selects an identity check through changedInstance, otherwise an
        // equality check, and the result sets 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(indexedValues2) : composer.changedInstance(indexedValues2)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(function1) ? 256 : 128;
        }
        // 147 masks the three unchanged bits plus the lowest bit. With every parameter unchanged,
        // dirty is 2 | 16 | 128 = 146, so the body may be skipped; any changed slot breaks the
        // equality and makes it run.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier modifier = CardSemanticsProperties.semanticsLazyListItemPosition(androidx.compose.ui.Modifier.Companion, index);
            ButtonColors defaultColors = ButtonDefaults.defaultColors(composer);
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // Keeps the default button colours but replaces the container colour with the theme's
            // primary colour.
            ButtonColors buttonColorsCopy = defaultColors.copy(((ThemeColors3) composer.consume(colorSchemeLocal)).getPrimaryColor(), defaultColors.contentColor, defaultColors.disabledContainerColor, defaultColors.disabledContentColor);
            StrokeWidthPair strokeWidthPair = ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).border;
            BorderStroke borderStroke = AppUtils2.createColor(1.0f, ((ThemeColors3) composer.consume(colorSchemeLocal)).getOutlineColor());
            // Both operands are evaluated, as the composer's change checks have to run.
            boolean invalid = (dirty & 896) == 256 | ((dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(indexedValues2)));
            Object onClick = composer.rememberedValue();
            // The click handler is rebuilt only when the scenario or callback changed or nothing
            // is remembered yet, so unchanged recompositions reuse the same instance.
            if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new DeferredCall(1, function1, indexedValues2);
                composer.updateRememberedValue(onClick);
            }
            SurfaceLayout.render((Function0) onClick, modifier, false, null, buttonColorsCopy, null, borderStroke, ComposableLambdaKt.rememberComposableLambda(975785000, true, new ScenarioContentLambda(indexedValues2, 2), composer, 54), composer, 100663296, 172);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenParamsLambda(indexedValues2, index, function1, changed));
        }
    }

    public static final void ScenarioSelectionDialog(boolean visible, List list, Function1 function1, Function0 function0, androidx.compose.runtime.Composer outerComposer, int changed) {
        androidx.compose.runtime.Composer composer = outerComposer.startRestartGroup(-905212679);
        // The two string resource ids are constants but still take slots, so every slot from
        // visible to function0 is folded in.
        int dirty = (composer.changed(visible) ? 4 : 2) | changed
                | (composer.changed(R.string.demo_scenario_selection_title) ? 32 : 16)
                | (composer.changed(R.string.demo_scenario_selection_description) ? 256 : 128)
                | (composer.changed(list) ? 2048 : 1024)
                | (composer.changedInstance(function1) ? 16384 : 8192)
                | (composer.changedInstance(function0) ? 131072 : 65536);
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // dirty >> 3 moves function0's slot (65536 and up) down to 8192 and up, the slot of
            // toggleButton's fifth parameter, where function0 is passed; dirty & 14 forwards
            // visible's slot as is.
            ToggleButtonComposables.toggleButton(visible, null, false, null, function0, ComposableLambdaKt.rememberComposableLambda(1494240407, true, new ScenarioListLambda(0, list, function1), composer, 54), composer, (dirty & 14) | 196608 | ((dirty >> 3) & 57344), 14);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScenarioSelectionRestart(visible, list, function1, function0, changed));
        }
    }
}
