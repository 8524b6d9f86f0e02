/*
 * Composable content callback that forwards the stored value, modifier, color, palette and default
 * flags to ContentComposables.content. The Integer passed by the composer is only null-checked.
 * The changed flags are recomputed from the constant 1 through AppUtils2.interleaveBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda13 implements Function2 {
    public final int value;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final ColorsPalette palette;
    public final int defaultFlags;

    /**
     * The changed argument is accepted but not stored.
     */
    public ContentLambda13(int value, androidx.compose.ui.Modifier modifier, long color, ColorsPalette palette, int changed, int defaultFlags) {
        this.value = value;
        this.modifier = modifier;
        this.color = color;
        this.palette = palette;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = AppUtils2.interleaveBits(1);
        ContentComposables.content(this.value, this.modifier, this.color, this.palette, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
