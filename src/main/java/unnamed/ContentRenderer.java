/*
 * Java form of a composable function. It renders LayoutContentFunction inside a remembered lambda
 * passed to CancellationFactory.wrap, skips when inputs are unchanged, and registers itself for
 * recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContentRenderer {
    public static final void renderContent(Function0 state, final androidx.compose.ui.Modifier onClick, final ContentLayoutState modifier, final ContentInteraction interaction, androidx.compose.runtime.Composer tempModifer, int enabled) {
        androidx.compose.runtime.Composer composer = tempModifer.startRestartGroup(1055276397);
        // Each argument adds a changed or unchanged bit pair, ORed with the caller's enabled bits,
        // and shouldExecute then tests the result.
        int changed = ((composer.changedInstance(state)) ? 4 : 2) | enabled | (composer.changed(onClick) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(interaction) ? 2048 : 1024);
        if (composer.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            // rememberUpdatedState lets the content read the newest state lambda without being
            // recreated.
            StateHolder currentState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(state, composer, 0);
            LayoutContentFunction content = new LayoutContentFunction(modifier, onClick, interaction, currentState);
            CancellationFactory.wrap(ComposableLambdaKt.rememberComposableLambda(-933153643, true, content, composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // The scope is null when the group needs no restart.
        if (scope != null) {
            DetailsScreenLambda restart = new DetailsScreenLambda(state, onClick, modifier, interaction, enabled);
            scope.updateScope(restart);
        }
    }
}
