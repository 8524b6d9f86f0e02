/*
 * Captures the arguments of one ResourceStyledText call so Compose can replay it. invoke receives
 * the Composer and repeats the call with the stored values.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker8 implements Function2 {
    public final Modifier $icon;
    public final long $seed;
    public final ColorsPalette $shape;
    public final int $themeId;
    public final int icon;
    public final TextDecoration modifier;
    public final int paddingEnd;
    public final int paddingStart;
    public final int changed;

    /**
     * Fields keep their own names: the TextDecoration is stored in modifier and the defaults mask
     * in icon, which invoke passes as the last argument.
     */
    public ComposableInvoker8(int themeId, Modifier iconModifier, long seed, ColorsPalette shape, TextDecoration palette, int paddingStart, int paddingEnd, int changed, int defaults) {
        this.$themeId = themeId;
        this.$icon = iconModifier;
        this.$seed = seed;
        this.$shape = shape;
        this.modifier = palette;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.changed = changed;
        this.icon = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored mask gets its lowest bit set before interleaveBits, so 4 becomes 5.
        int flags = AppUtils2.interleaveBits(this.changed | 1);
        TextFunctionsKt.ResourceStyledText(this.$themeId, this.$icon, this.$seed, this.$shape, this.modifier, this.paddingStart, this.paddingEnd, composer, flags, this.icon);
        return Unit.INSTANCE;
    }
}
