/*
 * Keeps the arguments of one TintedIcons.provideTheme call so that Compose can run it again on
 * recomposition. invoke hands the same colors, animation specs, shapes, typography and content
 * back with the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TintedIcons.provideTheme: re-runs it with the values it was composed with.
 */
public final class ThemeRestartLambda implements Function2 {
    public final ColorValues colors;
    /**
     * This argument sets it apart from ThemeDefaultsRestartLambda. It goes to provideTheme as it
     * was captured.
     */
    public final AnimationSpecs2 animationSpecs;
    public final ThemeShapes shapes;
    public final ThemeTypography typography;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ThemeRestartLambda(ColorValues colors, AnimationSpecs2 animationSpecs, ThemeShapes shapes, ThemeTypography typography, ComposableLambdaImpl content, int changed) {
        this.colors = colors;
        this.animationSpecs = animationSpecs;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 forces the rerun instead of a skip. updateChangedFlags adapts the captured
        // flags for a restart. The result is always Unit, as Function2 requires a return value.
        TintedIcons.provideTheme(this.colors, this.animationSpecs, this.shapes, this.typography, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
