/*
 * Adapts a two-argument composable content function to a three-argument function whose first
 * argument is ignored, running or skipping the content based on the composer and the flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentLambda implements Function3 {
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> content;

    public ComposableContentLambda(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> function2) {
        this.content = (Function2<androidx.compose.runtime.Composer, Integer, Unit>) function2;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int it = ((Number) p2).intValue();
        // the content runs unless the composer skips this group
        if (composer.shouldExecute((it & 0x11) != 16, it & 1)) {
            this.content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
