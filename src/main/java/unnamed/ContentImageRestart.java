/*
 * Replays one ImageIconKt.ContentImage call from its captured arguments. The recompose scope keeps
 * this object and calls invoke with a composer whenever that scope has to run again. invoke hands
 * the stored values back unchanged, apart from the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ImageIconKt.ContentImage: re-runs it with the values it was composed with.
 */
public final class ContentImageRestart implements Function2 {
    public final int resourceId;
    public final Modifier modifier;
    public final String contentDescription;
    public final long tintColor;
    public final float iconSizeDp;
    /**
     * recomposeFlags is the caller's change bitmask; paramMask is passed back untouched as the
     * last argument.
     */
    public final int recomposeFlags;
    public final int paramMask;

    public ContentImageRestart(int resourceId, Modifier modifier, String contentDescription, long tintColor, float iconSizeDp, int recomposeFlags, int paramMask) {
        this.resourceId = resourceId;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.tintColor = tintColor;
        this.iconSizeDp = iconSizeDp;
        this.recomposeFlags = recomposeFlags;
        this.paramMask = paramMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first argument, the composer, is used. The lowest flag bit is set before
        // updateChangedFlags runs, so 4 becomes 5.
        ImageIconKt.ContentImage(this.resourceId, this.modifier, this.contentDescription, this.tintColor, this.iconSizeDp, composer, RecomposeScopeImplKt.updateChangedFlags(this.recomposeFlags | 1), this.paramMask);
        return Unit.INSTANCE;
    }
}
