/*
 * Compose restart lambda that calls AlertSurface again with the exact arguments captured from an
 * earlier composition. The runtime calls invoke with a Composer and an Integer. The captured
 * modifier, title and subtitle slots, shape, colors and actions are then forwarded together with a
 * derived changed mask.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotRenderer implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final Function2 $title;
    public final Function2 $subtitle;
    public final SurfaceShape $shape;
    /**
     * Colors are stored as packed long values, the form in which Compose passes Color across
     * calls.
     */
    public final long $backgroundColor;
    public final long $titleColor;
    public final long $textColor;
    public final long $shadowColor;
    public final ComposableLambdaImpl $actions;
    /**
     * Flags from the original call. Bit 0 is forced on before they are passed through
     * interleaveBits for the restarted call.
     */
    public final int $$changed;

    public ComposableSlotRenderer(androidx.compose.ui.Modifier modifier, Function2 title, Function2 subtitle, SurfaceShape shape,
            long backgroundColor, long titleColor, long textColor, long shadowColor, ComposableLambdaImpl actions,
            int changed) {
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$shape = shape;
        this.$backgroundColor = backgroundColor;
        this.$titleColor = titleColor;
        this.$textColor = textColor;
        this.$shadowColor = shadowColor;
        this.$actions = actions;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is used only for a null check. The flags come from the captured
        // mask, not from the caller.
        int interleaveBits = AppUtils2.interleaveBits(this.$$changed | 1);
        AlertComposablesKt.AlertSurface(this.$modifier, this.$title, this.$subtitle, this.$shape, this.$backgroundColor, this.$titleColor, this.$textColor, this.$shadowColor, this.$actions, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
