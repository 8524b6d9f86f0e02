/*
 * Composable for the first filter-change step. It tracks the screen for analytics and shows the
 * step content inside a full-screen progress overlay driven by the view state's busy flag. The
 * four callbacks are captured by the remembered content lambda. The body is skipped when Compose
 * reports that no input changed. When the group ends, a lambda is registered so that Compose can
 * run this function again with the same arguments.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.screen.instructions.filterchange.first.FilterChangeFirstStepViewState;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class FilterChangeFirstStepScreenKt {
    public static final void FilterChangeFirstStepContent(FilterChangeFirstStepViewState viewState, Function0<Unit> onBackClick, Function0<Unit> onNextClick, Function0<Unit> onHelpClick, Function0<Unit> onCloseClick, androidx.compose.runtime.Composer composer, int i) {
        Function0<Unit> function1 = onBackClick;
        Function0<Unit> function2 = onNextClick;
        Function0<Unit> function3 = onHelpClick;
        Function0<Unit> function4 = onCloseClick;
        viewState.getClass();
        function1.getClass();
        function2.getClass();
        function3.getClass();
        function4.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1629230078);
        // Each input fills a three-bit slot starting at bits 1, 4, 7, 10 and 13. The slot gets the
        // value 2 (same) or 4 (changed), shifted into place, and these slots are merged with the
        // caller's flags in i.
        int i2 = i | (true != composerImpl.changed(viewState) ? 2 : 4) | (true != composerImpl.changedInstance(function1) ? 16 : 32) | (true != composerImpl.changedInstance(function2) ? 128 : 256) | (true != composerImpl.changedInstance(function3) ? 1024 : 2048) | (true != composerImpl.changedInstance(function4) ? 8192 : 16384);
        // The mask 9363 keeps bit 0 and the low bit of each slot. If all five inputs are
        // unchanged, the masked value is 2|16|128|1024|8192 = 9362 and the body is skipped. If
        // viewState changed, its slot holds 4 instead of 2, the masked value drops to 9360, and
        // the body runs.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            ComposeAnalyticsKt.trackScreen("filter_change_procedure", "FilterChangeFirstStepScreen", composerImpl, 54);
            // rememberComposableLambda keeps one lambda instance under this key across
            // recompositions and updates the values it captured.
            FullScreenProgressKt.FullScreenProgress(viewState.isBusy(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1397136568, true, new FilterChangeFirstStepContent(viewState, function4, function1, function2, function3), composerImpl, 54), composerImpl, 196608, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can trigger a restart. Otherwise
        // the registered lambda calls this function again with the original flags i.
        if (scope != null) {
            FilterChangeFirstStepLambda filterChangeFirstStepLambda = new FilterChangeFirstStepLambda(viewState, function1, function2, function3, function4, i);
            scope.updateScope(filterChangeFirstStepLambda);
        }
    }
}
