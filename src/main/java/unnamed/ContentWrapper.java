/*
 * Captures every argument of a ThemedCheckboxContent call so Compose can re-run it later as a
 * Function2 of composer and int. Each invocation forwards the stored values unchanged, except that
 * the stored flags are adjusted first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean checked;
    public final FlowSource2 shape;
    public final OutlineFactory typography;
    public final ThemeColors2 colors;
    /**
     * Stored change flags of the captured call; invoke uses these rather than the int it receives.
     */
    public final int changedFlags;
    public final Function2 content;
    public final boolean enabled;

    public ContentWrapper(androidx.compose.ui.Modifier modifier, boolean checked, boolean enabled, ThemeColors2 colors, Function2 content, FlowSource2 shape, OutlineFactory typography, int changedFlags) {
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.shape = shape;
        this.typography = typography;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // Sets bit 0 of the stored flags before the interleaveBits transform; for example, stored
        // 6 becomes 7 before the transform.
        int w = AppUtils2.interleaveBits(this.changedFlags | 1);
        ThemedCheckboxKt.ThemedCheckboxContent(this.modifier, this.checked, this.enabled, this.colors, this.content, this.shape, this.typography, composer, w);
        return Unit.INSTANCE;
    }
}
