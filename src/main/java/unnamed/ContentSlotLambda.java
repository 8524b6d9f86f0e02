/*
 * A restart-scope callback that stores every argument of one ButtonWithColors call, so Compose can
 * call it again with the same values when the scope recomposes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
    public final int $default;
    public final boolean $enabled;
    public final boolean $selected;
    public final Function0 $onClick;
    public final ColorQuad2 $params;
    public final SuspendingEventHandler $this_ButtonWithColors;
    public final int $$changed;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The argument order differs from both the fields and the ButtonWithColors call: flags and
     * defaults first, then handler, colours, modifier, click callback, enabled and selected.
     */
    public ContentSlotLambda(int i, int i2, SuspendingEventHandler suspendingEventHandler, ColorQuad2 colorQuad2, androidx.compose.ui.Modifier dVar, Function0 function0, boolean z, boolean z2) {
        this.$enabled = z;
        this.modifier = dVar;
        this.$onClick = function0;
        this.$selected = z2;
        this.$this_ButtonWithColors = suspendingEventHandler;
        this.$params = colorQuad2;
        this.$$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored change flags are passed with their low bit set through
        // AppUtils2.interleaveBits; the composer comes from the first argument, and the integer
        // from the second is only checked for null.
        ButtonWithColorsKt.ButtonWithColors(AppUtils2.interleaveBits(this.$$changed | 1), this.$default, this.$this_ButtonWithColors, this.$params, aVar, this.modifier, this.$onClick, this.$enabled, this.$selected);
        return Unit.INSTANCE;
    }
}
