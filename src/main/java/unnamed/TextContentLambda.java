/*
 * Replays a call to TextComposables2.styledTextOverflow as a two-argument Compose lambda. The
 * constructor stores the text, modifier, style, colour, overflow, maxLines, a further int and a
 * defaults mask. invoke hands them back together with the Composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final int $$default;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $style;
    public final String $textAppearance;
    public final ogd $textColor;
    public final int $overflow;
    public final int $maxLines;
    public final int $minLines;

    /**
     * The text argument is stored in $textAppearance and defaults in $$default; invoke relies on
     * these fields as assigned here.
     */
    public TextContentLambda(String text, androidx.compose.ui.Modifier modifier, long style, ogd textColor, int overflow, int maxLines, int minLines, int defaults) {
        this.$textAppearance = text;
        this.$modifier = modifier;
        this.$style = style;
        this.$textColor = textColor;
        this.$overflow = overflow;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // $minLines gets bit 0 set by the | 1 before AppUtils2.interleaveBits turns it into the
        // flags argument. The incoming Integer is only null-checked, and $$default goes through
        // unchanged as the last argument.
        TextComposables2.styledTextOverflow(this.$textAppearance, this.$modifier, this.$style, this.$textColor, this.$overflow, this.$maxLines, aVar, AppUtils2.interleaveBits(this.$minLines | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
