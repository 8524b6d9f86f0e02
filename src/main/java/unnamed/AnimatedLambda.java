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
    public final Integer num;
    public final ScrollOffsetHolder scrollOffsetHolder;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 function0;
    public final int i;

    public AnimatedLambda(Integer num, ScrollOffsetHolder scrollOffsetHolder, androidx.compose.ui.Modifier modifier, Function0 function0, int i) {
        this.num = num;
        this.scrollOffsetHolder = scrollOffsetHolder;
        this.modifier = modifier;
        this.function0 = function0;
        this.i = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        FullPotentialCards.animatedValueCard(this.num, this.scrollOffsetHolder, this.modifier, this.function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
