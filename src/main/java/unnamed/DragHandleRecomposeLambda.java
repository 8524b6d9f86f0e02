/*
 * Compose calls invoke with its Composer when the preview's scope restarts, and invoke re-enters
 * buttonPreview with the saved change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ToggleButtonComposables.buttonPreview: re-runs it with the values it was composed with.
 */
public final class DragHandleRecomposeLambda implements Function2 {
    public final int changed;

    public DragHandleRecomposeLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in bit 0 sets the force bit, so the restarted call runs instead of skipping.
        ToggleButtonComposables.buttonPreview(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
