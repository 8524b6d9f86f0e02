/*
 * Stores one InfoNoteWithResource call's modifier, string resource, alignment, three paddings and
 * changed word. invoke takes the Composer from its first argument and makes the same call again,
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs InfoNoteKt.InfoNoteWithResource again with the arguments of the pass that registered it
 * (the resolved alignment and paddings), so that Compose can restart that scope.
 */
public final class InfoNoteWithResourceRestart implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int textRes;
    public final androidx.compose.ui.Alignment.Vertical alignment;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    /**
     * The changed-flag word of the captured call, before the force bit is added.
     */
    public final int changed;

    public InfoNoteWithResourceRestart(androidx.compose.ui.Modifier modifier, int textRes, androidx.compose.ui.Alignment.Vertical alignment,
            float paddingStart, float paddingTop, float paddingEnd, int changed) {
        this.modifier = modifier;
        this.textRes = textRes;
        this.alignment = alignment;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only the force bit (changed | 1) is new, so the restart recomposes the body even where
        // the stored bits would have let it skip; updateChangedFlags adjusts the word first.
        InfoNoteKt.InfoNoteWithResource(this.modifier, this.textRes, this.alignment, this.paddingStart, this.paddingTop,
                this.paddingEnd, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
