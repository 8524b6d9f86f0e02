/*
 * Renders the commissioning result screen as a restartable composable. It records which arguments
 * changed, then either skips or builds the themed content lambda. It also registers a lambda that
 * reruns this function with the same arguments on recomposition.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultContent;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CommissioningResultScreen {
    public static final void CommissioningResult(ScuCommissioningResultContent scuCommissioningResultContent, boolean enabled, Function0 onPrimaryClick, Function0 onSecondaryClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer parentComposer, int i) {
        scuCommissioningResultContent.getClass();
        onPrimaryClick.getClass();
        onSecondaryClick.getClass();
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-705790958);
        // Each of the first four arguments adds one of two bit values, depending on whether
        // composer reports it changed. For example, enabled adds 32 if changed and 16 if not.
        // 24576 is always OR-ed in.
        int changed = i | 24576 | (composer.changed(scuCommissioningResultContent) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onPrimaryClick) ? 256 : 128) | (composer.changedInstance(onSecondaryClick) ? 2048 : 1024);
        if (!composer.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1363399815, true, new CommissioningResultContentLambda(enabled, scuCommissioningResultContent, onPrimaryClick, onSecondaryClick), composer, 54), composer, 6);
            // modifier is reset to Modifier.Companion only on this branch, and the reset value is
            // what the recompose lambda captures.
            modifier = androidx.compose.ui.Modifier.Companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommissioningResultRecomposeLambda(scuCommissioningResultContent, enabled, onPrimaryClick, onSecondaryClick, modifier, i));
        }
    }
}
