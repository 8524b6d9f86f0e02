/*
 * Composable for the third filter-change step: it calls trackScreen, then shows FullScreenProgress
 * with state.isDialogShown() and content built by FilterChangeThirdStepContent from the state and
 * six callbacks. A dirty bitmask records which arguments changed, so the runtime can skip the body
 * when none did. A restart object lets the runtime rerun this function alone with the same
 * arguments.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.screen.instructions.filterchange.third.FilterChangeThirdStepViewState;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class FilterChangeThirdStepScreenKt {
    public static final void FilterChangeThirdStepScreen(
            final FilterChangeThirdStepViewState state,
            final Function0<Unit> function0,
            final Function0<Unit> function02,
            final Function0<Unit> function03,
            final Function0<Unit> function04,
            final Function0<Unit> function05,
            final Function0<Unit> function06,
            androidx.compose.runtime.Composer composer, final int changed) {
        int dirty;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-73449676);
        if (restartComposer.changed(state)) {
            dirty = 4;
        } else {
            dirty = 2;
        }
        // Each argument adds one of two flags: for state, 4 if changed or 2 if not; then 32/16,
        // 256/128 and so on, up to 524288 for the last callback. The caller's changed bits are
        // OR-ed in as well.
        dirty = changed | dirty;
        if (restartComposer.changedInstance(function0)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }
        if (restartComposer.changedInstance(function02)) {
            dirty |= 256;
        } else {
            dirty |= 128;
        }
        if (restartComposer.changedInstance(function03)) {
            dirty |= 2048;
        } else {
            dirty |= 1024;
        }
        if (restartComposer.changedInstance(function04)) {
            dirty |= 16384;
        } else {
            dirty |= 8192;
        }
        if (restartComposer.changedInstance(function05)) {
            dirty |= 131072;
        } else {
            dirty |= 65536;
        }
        if (restartComposer.changedInstance(function06)) {
            dirty |= 1048576;
        } else {
            dirty |= 524288;
        }
        // The unchanged flags 2+16+128+1024+8192+65536+524288 sum to 599186, and the mask adds bit
        // 0, so the body is skipped only when every argument is unchanged and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            ComposeAnalyticsKt.trackScreen("filter_change_confirm", "FilterChangeThirdStepScreen", restartComposer, 54);
            // FilterChangeThirdStepContent takes the callbacks in the order function04, 05, 06,
            // then function0, 02, 03, unlike this function's parameters; keep both orders aligned
            // when adding one.
            FullScreenProgressKt.FullScreenProgress(state.isDialogShown(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1638390034, true,
                    new FilterChangeThirdStepContent(state, function04, function05, function06,
                            function0, function02, function03), restartComposer, 54), restartComposer, 196608, 30);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The original changed value, not dirty, is passed so the rerun recomputes its own
            // flags.
            scope.updateScope(new FilterChangeThirdStepRestart(state, function0, function02, function03, function04, function05,
                    function06, changed));
        }
    }
}
