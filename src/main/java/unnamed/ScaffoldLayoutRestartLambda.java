/*
 * Keeps the arguments of one InsetsScaffoldKt.b call so that Compose can run that call again when
 * its scope is invalidated. invoke takes the Composer as its first argument and ignores the
 * second. It passes every stored value back unchanged, apart from the adjusted change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of InsetsScaffoldKt.b: re-runs it with the values it was composed with.
 */
public final class ScaffoldLayoutRestartLambda implements Function2 {
    public final int position;
    public final Function2 topBarContent;
    public final ComposableLambdaImpl composableLambdaImpl;
    public final Function2 pinnedContent;
    public final Function2 bottomBarContent;
    public final IntrinsicDimension intrinsicDimension;
    public final Function2 content;
    /**
     * The change bitmask of the original call; only invoke reads it.
     */
    public final int changed;

    public ScaffoldLayoutRestartLambda(int position, Function2 topBarContent, ComposableLambdaImpl composableLambdaImpl, Function2 pinnedContent, Function2 bottomBarContent, IntrinsicDimension intrinsicDimension, Function2 content, int changed) {
        this.position = position;
        this.topBarContent = topBarContent;
        this.composableLambdaImpl = composableLambdaImpl;
        this.pinnedContent = pinnedContent;
        this.bottomBarContent = bottomBarContent;
        this.intrinsicDimension = intrinsicDimension;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Or-ing in 1 sets the lowest bit, which Compose reads as a forced call, so the body runs
        // again instead of being skipped; updateChangedFlags then adjusts the remaining bits for
        // the new call.
        InsetsScaffoldKt.b(this.position, this.topBarContent, this.composableLambdaImpl, this.pinnedContent, this.bottomBarContent, this.intrinsicDimension, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
