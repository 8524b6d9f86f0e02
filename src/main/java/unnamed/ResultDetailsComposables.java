/*
 * Composable that draws a full-width card of fixed height holding the result details, then
 * registers a restart with the same arguments when its group ends.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultDetailsData;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;

public final class ResultDetailsComposables {
    public static final void ResultDetailsScreen(androidx.compose.ui.Modifier modifier, ResultDetailsData resultDetailsData, Function1 function1, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1486739635);
        int changed;
        // Each parameter has two bits in changed: an unchanged parameter sets the lower one (2, 16
        // or 128) and a changed one the upper (4, 32 or 256). Bits the caller already set in i are
        // kept as given.
        if ((i & 6) == 0) {
            changed = (restartComposer.changed(modifier) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 of i selects changedInstance instead of changed for the data argument.
            changed |= ((i & 64) == 0 ? restartComposer.changed(resultDetailsData) : restartComposer.changedInstance(resultDetailsData)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= restartComposer.changedInstance(function1) ? 256 : 128;
        }
        // Skipping is possible only when all three parameters read unchanged and bit 0 is clear.
        // For example, with i = 0 and nothing changed, changed = 2|16|128 = 146, so (146 & 147) !=
        // 146 is false.
        if (restartComposer.shouldExecute((changed & 147) != 146, changed & 1)) {
            androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            CompositionLocal dimensKey = AppThemeKt.LocalDimens;
            ButtonColors2 buttonColors = ((ViDimens) restartComposer.consume(dimensKey)).cards;
            androidx.compose.ui.Modifier sized = ComposeJavaInterop.height(fullWidth, 154.0f);
            SpacingSet spacing = ((ViDimens) restartComposer.consume(dimensKey)).spacing;
            SurfaceStyleKt.StyledSurface(
                    sized,
                    null,
                    ((ThemeColors3) restartComposer.consume(AppThemeKt.LocalColors)).cardBackground(),
                    0L,
                    null,
                    2.0f,
                    ComposableLambdaKt.rememberComposableLambda(1788653984, true, new ComposeContentLambda25(resultDetailsData, function1, 1), restartComposer, 54),
                    restartComposer, 1572864, 26);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a restart scope exists, the dispatcher lets Compose rerun this function with the
        // same arguments and the same i.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaDispatcher(i, 7, resultDetailsData, modifier, function1));
        }
    }
}
