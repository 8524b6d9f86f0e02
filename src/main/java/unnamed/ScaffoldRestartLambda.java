/*
 * Stores every argument of one InsetsScaffoldKt.InsetsScaffold call, including both colours as
 * long values, so that Compose can repeat the call when this scope must be recomposed. invoke
 * casts its first argument to the Composer, ignores the second and hands all stored values back in
 * their original order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of InsetsScaffoldKt.a: re-runs it with the values it was composed with.
 */
public final class ScaffoldRestartLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 topBarContent;
    public final Function2 content;
    public final Function2 pinnedContent;
    public final Function2 bottomBarContent;
    public final int position;
    public final long containerColor;
    public final long contentColor;
    public final IntrinsicDimension intrinsicDimension;
    public final ComposableLambdaImpl composableLambdaImpl;
    /**
     * The per-parameter change bits of the original call; invoke sets the lowest bit before
     * reusing them.
     */
    public final int changed;
    /**
     * Passed back exactly as stored, unlike changed, so the repeated call sees the same
     * default-parameter bits as the first one.
     */
    public final int defaults;

    public ScaffoldRestartLambda(androidx.compose.ui.Modifier modifier, Function2 topBarContent, Function2 content, Function2 pinnedContent, Function2 bottomBarContent, int position, long containerColor, long contentColor, IntrinsicDimension intrinsicDimension, ComposableLambdaImpl composableLambdaImpl, int changed, int defaults) {
        this.modifier = modifier;
        this.topBarContent = topBarContent;
        this.content = content;
        this.pinnedContent = pinnedContent;
        this.bottomBarContent = bottomBarContent;
        this.position = position;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.intrinsicDimension = intrinsicDimension;
        this.composableLambdaImpl = composableLambdaImpl;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Or-ing in 1 marks the repeated call as forced, so InsetsScaffold runs its body rather
        // than skipping it.
        InsetsScaffoldKt.InsetsScaffold(this.modifier, this.topBarContent, this.content, this.pinnedContent, this.bottomBarContent, this.position, this.containerColor, this.contentColor, this.intrinsicDimension, this.composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
