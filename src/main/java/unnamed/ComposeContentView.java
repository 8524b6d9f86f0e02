/*
 * Android view that hosts Compose content kept in snapshot state. Content reads the stored
 * composable lambda and invokes it, so the read is tracked by Compose and a new value in content
 * leads to recomposition. Whether a composition is created on attach follows
 * shouldCreateComposition, which starts false.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.jvm.functions.Function2;

public final class ComposeContentView extends AbstractComposeView {
    public boolean shouldCreateComposition;

    public final MutableValue content = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ComposeContentViewLambdas.defaultContent);

    public ComposeContentView(Context context) {
        super(context);
    }
    
    @Override
    public final void Content(int flags, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(576708319);
        // Bit value 4 marks this instance as changed and 2 marks it as unchanged, ORed with the
        // caller's flags. For example, flags 0 on an unchanged instance gives 2, so (changed & 3)
        // != 2 is false and the body may be skipped.
        int changed = (composerImpl.changedInstance(this) ? 4 : 2) | flags;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            ((Function2) ((SnapshotMutableValue) content).getValue()).invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restarter that carries the same flags, so Compose can run Content again
            // for this view when its scope is invalidated.
            scope.updateScope(new ContentRestarter(this, flags));
        }
    }
    
    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }
}
