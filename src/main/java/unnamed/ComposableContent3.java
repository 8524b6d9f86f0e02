/*
 * Composable lambda that renders the stored content inside a CompositionLocalProvider. The
 * provider sets LocalContentColor to the stored color, so children that read the current content
 * color see it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent3 implements Function2 {
    public final long color;
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> content;

    public ComposableContent3(long j, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> function2) {
        this.color = j;
        this.content = (Function2<androidx.compose.runtime.Composer, Integer, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        int changed = ((Number) $changed).intValue();
        // When (changed & 3) equals 2, the first argument is false, and the composer may skip this
        // group. Otherwise the content is composed with the color provided.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(androidx.compose.material3.ContentColorKt.getLocalContentColor().provides((androidx.compose.ui.graphics.Color) ComposeJavaInterop.boxColor(this.color)), this.content, composer, 0);
        } else {
            // Skipping leaves the previously composed output of this group in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
