/*
 * Function2 that, when invoked with a Composer, calls RoundedBackground again with the modifier,
 * elevation and fill color captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForegroundLambda implements Function2 {
    public final float elevation;
    public final long fillColor;
    public final androidx.compose.ui.Modifier modifier;
    public final BackgroundComposables composables;

    /**
     * The changed argument is accepted but not stored.
     */
    public ForegroundLambda(BackgroundComposables backgroundComposables, androidx.compose.ui.Modifier dVar, float f, long j, int changed) {
        this.composables = backgroundComposables;
        this.modifier = dVar;
        this.elevation = f;
        this.fillColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags come from the constant 3073 on every call; the second invoke argument is
        // ignored.
        int flags = AppUtils2.updateChangedFlags(3073);
        this.composables.RoundedBackground(this.modifier, this.elevation, this.fillColor, composer, flags);
        return Unit.INSTANCE;
    }
}
