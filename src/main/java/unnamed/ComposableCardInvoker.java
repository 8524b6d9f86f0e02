/*
 * Holds every argument of one SurfaceStyleKt.StyledCard call so the call can be repeated later.
 * Invoked as a two-argument function with a Composer and an int, it calls StyledCard again with
 * the stored values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCardInvoker 
implements Function2 
{
    public final androidx.compose.ui.Modifier modifier;
    public final OutlineFactory colors;
    public final long start;
    public final long end;
    public final float fraction;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    /**
     * Change bits of the captured call; invoke passes them on after setting the lowest bit.
     */
    public final int changed;
    public final int defaultsChanged;

    public ComposableCardInvoker(
            androidx.compose.ui.Modifier modifier,
            OutlineFactory colors,
            long start,
            long end,
            float fraction,
            Function0 onClick,
            ComposableLambdaImpl content,
            int changed,
            int defaultsChanged
    ) {
        this.modifier = modifier;
        this.colors = colors;
        this.start = start;
        this.end = end;
        this.fraction = fraction;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object composer, Object intParam) {
        androidx.compose.runtime.Composer composerObj = (androidx.compose.runtime.Composer) composer;
        ((Number) intParam).intValue();
        
        // The int argument is only unboxed above, which throws ClassCastException if it is not a
        // Number; its value plays no part in the call. The stored bits are OR-ed with 1 before
        // updateChangedFlags, so a stored 6 enters as 7.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SurfaceStyleKt.StyledCard(
                modifier,
                colors,
                start,
                end,
                fraction,
                onClick,
                content,
                composerObj,
                flags,
                defaultsChanged
        );
        return Unit.INSTANCE;
    }
}
