/*
 * A composable slot body that captures three colors, an optional count, a click callback and a
 * text, and on each invoke draws them through SettingsComponents.showClickableBadge unless Compose
 * lets the call be skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotContent implements Function3 {
    public final Integer count;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final String text;
    public final Function0 onClick;

    public ComposableSlotContent(long firstColor, long secondColor, Integer count, long thirdColor, Function0 onClick, String text) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.count = count;
        this.thirdColor = thirdColor;
        this.onClick = onClick;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // obj3 carries the Compose change bits, and obj2 is the composer; obj is not read.
        int changed = (Integer) obj3;
        // Skips the content when nothing relevant changed
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            SettingsComponents.showClickableBadge(null, null, this.firstColor, this.secondColor, this.count, this.thirdColor, this.onClick, this.text, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
