/*
 * Composes the given content lambda inside a SubcomposeLayout, using a measure policy built from
 * the top-start alignment. It follows the restart-group pattern: it derives change flags, then
 * runs or skips the body, then registers a restart lambda that calls it again with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import kotlin.jvm.functions.Function2;

public final class ContentLayout {
    public static final void subcomposeContent(androidx.compose.ui.Modifier dVar, AlignmentStrategy alignmentStrategy, ComposableLambdaImpl composableLambdaImpl, androidx.compose.runtime.Composer aVar, int i) {
        int i2;
        androidx.compose.runtime.Composer g = aVar.startRestartGroup(380139498);
        int i3 = ((i & 6) == 0 ? (g.changed(dVar) ? 4 : 2) | i : i) | 432;
        // If the caller leaves these bits at zero, the lambda is compared here, adding 2048 if it
        // changed and 1024 if not. For example, i = 0 with both modifier and lambda unchanged
        // gives 2 | 432 | 1024.
        if ((i & 3072) == 0) {
            i3 |= g.changedInstance(composableLambdaImpl) ? 2048 : 1024;
        }
        if (g.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            // The alignmentStrategy argument is replaced by topStart whenever the body runs, and
            // that value is what the restart lambda passes on.
            BiasAlignment2 defaultAlignment = AlignmentStrategy.Alignments.topStart;
            alignmentStrategy = defaultAlignment;
            IntrinsicMeasurePolicy measurePolicy = LayoutModifiers.findOrCreateSpec(defaultAlignment, false);
            // The ScreenLambda2 is rebuilt only if the lambda bit is 2048 or the policy changed.
            // In the i = 0 example, that means only on first composition or for a new policy.
            boolean z = ((i3 & 7168) == 2048) | g.changed(measurePolicy);
            Object u = g.rememberedValue();
            if (z || u == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                u = new ScreenLambda2(1, measurePolicy, composableLambdaImpl);
                g.updateRememberedValue(u);
            }
            SubcomposeLayoutKt.SubcomposeLayout(dVar, (Function2) u, g, i3 & 14, 0);
        } else {
            g.skipToGroupEnd();
        }
        i2 = i;
        AlignmentStrategy alignmentStrategy2 = alignmentStrategy;
        androidx.compose.runtime.ScopeUpdateScope W = g.endRestartGroup();
        if (W != null) {
            W.updateScope(new ScreenComposableLambda3(dVar, alignmentStrategy2, composableLambdaImpl, i2, 3));
        }
    }
}
