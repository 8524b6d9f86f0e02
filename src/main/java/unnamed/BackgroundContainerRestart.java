/*
 * Keeps the arguments of one ImageIconKt.BackgroundContainer call so Compose can run that call
 * again when its scope recomposes. invoke takes the Composer as its first argument and ignores the
 * second. The parameter mask is passed back unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ImageIconKt.BackgroundContainer: re-runs it with the values it was composed with.
 */
public final class BackgroundContainerRestart implements Function2 {
    public final int resourceId;
    public final Modifier modifier;
    public final long tintColor;
    public final long backgroundColor;
    public final float iconSizeDp;
    public final PaddingValues paddingValues;
    public final int recomposeFlags;
    public final int paramMask;

    public BackgroundContainerRestart(int resourceId, Modifier modifier, long tintColor, long backgroundColor, float iconSizeDp, PaddingValues paddingValues, int recomposeFlags, int paramMask) {
        this.resourceId = resourceId;
        this.modifier = modifier;
        this.tintColor = tintColor;
        this.backgroundColor = backgroundColor;
        this.iconSizeDp = iconSizeDp;
        this.paddingValues = paddingValues;
        this.recomposeFlags = recomposeFlags;
        this.paramMask = paramMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Before updateChangedFlags adjusts the stored flags for the restarted call, OR-ing 1 sets
        // their lowest bit.
        ImageIconKt.BackgroundContainer(this.resourceId, this.modifier, this.tintColor, this.backgroundColor, this.iconSizeDp, this.paddingValues, composer, RecomposeScopeImplKt.updateChangedFlags(this.recomposeFlags | 1), this.paramMask);
        // A Kotlin Function2 must return a value, so the restart returns Unit.
        return Unit.INSTANCE;
    }
}
