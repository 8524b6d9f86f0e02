/*
 * Compose wrapper that runs the stored content with LocalContentColor set to the stored color, so
 * children that read the local content colour get it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentFunction implements Function2 {
    public final long color;
    public final Function2 content;

    public ThemedContentFunction(long color, Function2 content, int mask) {
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only checked for null; the provider gets
        // updateChangedFlags(1) as its flags instead.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(androidx.compose.material3.ContentColorKt.getLocalContentColor().provides((androidx.compose.ui.graphics.Color) ComposeJavaInterop.boxColor(this.color)), content, composer, flags);
        return Unit.INSTANCE;
    }
}
