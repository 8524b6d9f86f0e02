/*
 * Compose lambda that runs the captured content with LocalContentColor provided as the captured
 * color. The color is kept as a packed long and boxed into a Color only when the provider value is
 * built. When the composer allows skipping, nothing is provided and the content does not run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredContentLambda implements Function2 {
    public final long color;
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> content;

    public ColoredContentLambda(long color, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content) {
        this.color = color;
        this.content = (Function2<androidx.compose.runtime.Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The mask is read through Number, so any boxed numeric type is accepted here.
        int intValue = ((Number) obj1).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The content lambda is passed unchanged, so any composable inside it that reads
            // LocalContentColor sees this color rather than the one from further out.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(androidx.compose.material3.ContentColorKt.getLocalContentColor().provides((androidx.compose.ui.graphics.Color) ComposeJavaInterop.boxColor(this.color)), this.content, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
