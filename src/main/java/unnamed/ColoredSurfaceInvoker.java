/*
 * Stores the arguments of one SurfaceStyleKt.ColoredSurface call so that the Compose runtime can
 * run that call again as a Function2 of a composer and a second, unused argument. Each field is
 * set once in the constructor, and invoke passes every one of them back unchanged except the
 * change mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of SurfaceStyleKt.ColoredSurface: re-runs it with the values it was composed with.
 */
public final class ColoredSurfaceInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final OutlineFactory shape;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    /**
     * The caller's change bitmask. invoke does not pass it back as it is, but runs it through
     * updateChangedFlags first.
     */
    public final int changed;
    /**
     * Bitmask of the parameters that took their default values, handed back exactly as it was
     * received.
     */
    public final int defaults;

    public ColoredSurfaceInvoker(androidx.compose.ui.Modifier modifier, OutlineFactory shape, long containerColor, long contentColor, float elevation, Function0 onClick, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 sets the lowest bit of the mask before updateChangedFlags rewrites it, so a
        // stored mask of 0b100 goes in as 0b101.
        SurfaceStyleKt.ColoredSurface(this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.onClick, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
