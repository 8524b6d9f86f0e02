/*
 * Restart function for a composable. When invoked with a composer, it calls
 * TextComposables2.styledText again with the element tag, modifier, background colour, palette and
 * shape captured at construction, plus the dirty, changed and default bit masks.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda19 implements Function2 {
    public final long $elementBackgroundColor;
    public final ColorsPalette $elementColorPalette;
    public final TextDecoration $elementShape;
    public final String $elementTag;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;
    public final int $$default;
    public final int $$dirty1;
    public final int $$dirty;

    public ContentLambda19(int dirty, int dirty1, int changed, int defaults, long elementBackgroundColor, ColorsPalette elementColorPalette, TextDecoration elementShape, androidx.compose.ui.Modifier modifier, String elementTag) {
        this.$elementTag = elementTag;
        this.$modifier = modifier;
        this.$elementBackgroundColor = elementBackgroundColor;
        this.$elementColorPalette = elementColorPalette;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
        this.$elementShape = elementShape;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured changed mask, then passes it through
        // AppUtils2.interleaveBits to form the mask given to the call.
        int updatedChanged = AppUtils2.interleaveBits(this.$$changed | 1);
        // The argument order differs from the constructor: the masks come first, then colour,
        // palette and shape, then the composer, modifier and tag.
        TextComposables2.styledText(this.$$dirty, this.$$dirty1, updatedChanged, this.$$default, this.$elementBackgroundColor, this.$elementColorPalette, this.$elementShape, composer, this.$modifier, this.$elementTag);
        return Unit.INSTANCE;
    }
}
