/*
 * Holds the arguments of one animatedValueCard call so that the Compose runtime can run it again
 * when its scope is invalidated. invoke passes the stored values back together with the new
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of FullPotentialCards.animatedValueCard: re-runs it with the values it was composed with.
 */
public final class AnimatedLambda implements Function2 {
    public final Integer progress;
    public final ScrollOffsetHolder scrollOffsetHolder;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public AnimatedLambda(Integer progress, ScrollOffsetHolder scrollOffsetHolder, androidx.compose.ui.Modifier modifier, Function0 onClick, int changed) {
        this.progress = progress;
        this.scrollOffsetHolder = scrollOffsetHolder;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument supplied by the runtime is not read. The changed mask saved at
        // construction is used instead.
        Composer composer = (Composer) obj;
        // OR-ing 1 into the saved mask sets its lowest bit, which makes the re-run execute the
        // body instead of skipping it. updateChangedFlags then adjusts the saved per-parameter
        // bits for the restart.
        FullPotentialCards.animatedValueCard(this.progress, this.scrollOffsetHolder, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
