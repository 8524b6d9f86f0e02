/*
 * Adapts stored composable content to a three-argument Compose lambda: it ignores the constraints
 * scope and renders the content unless the composer allows the call to be skipped.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentWrapper3 implements Function3 {
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> content;

    public ContentWrapper3(ComposableLambdaImpl composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope scope = (ConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = ((Number) obj3).intValue();
        // Bit 0 forces execution and bit 4 marks the arguments as unchanged: 16 masks to 16 and
        // may skip, while 17 or 0 runs the content.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            ContentRenderer.render(this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
