/*
 * Compose lambda that calls InfoText.ValueRow with the captured title, modifier, color, palette
 * and style. It passes the stored flags with bit 0 set through interleaveBits, and the variant as
 * the last argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueRowRenderer implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final ColorsPalette icon;
    public final RowTextStyle style;
    public final int changedFlags;
    public final String title;


    /**
     * Title comes first and variant last; changedFlags and variant are both ints, so swapping them
     * at a call site would still compile.
     */
    public ValueRowRenderer(String str, androidx.compose.ui.Modifier modifier, long j, ColorsPalette icon, RowTextStyle style, int i, int i0) {
        this.title = str;
        this.modifier = modifier;
        this.color = j;
        this.icon = icon;
        this.style = style;
        this.changedFlags = i;
        this.variant = i0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.changedFlags;
        Unit unit = Unit.INSTANCE;
        // Stored flags 0, for example, become 1 before interleaving.
        int i2 = i | 1;
        int iInterleaveBits = AppUtils2.interleaveBits(i2);
        InfoText.ValueRow(this.title, this.modifier, this.color, this.icon, this.style, composer, iInterleaveBits, this.variant);
        return unit;
    }
}
