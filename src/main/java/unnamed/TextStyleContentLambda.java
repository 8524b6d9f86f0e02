/*
 * Captures the arguments of one HeadlineText call so that Compose can replay it. invoke only
 * null-checks the Integer and passes the stored flags and mask on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleContentLambda implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long fontSize$inlined;
    public final int flags;
    public final int mask;

    public TextStyleContentLambda(String text2, androidx.compose.ui.Modifier modifier2, long fontSize, int i, int i2) {
        this.text = text2;
        this.modifier = modifier2;
        this.fontSize$inlined = fontSize;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the stored flags is set before AppUtils2.interleaveBits; for example,
        // flags 0 become 1 and flags 6 become 7.
        int changed = AppUtils2.interleaveBits(this.flags | 1);
        HeadlineTextKt.HeadlineText(this.text, this.modifier, this.fontSize$inlined, aVar, changed, this.mask);
        return Unit.INSTANCE;
    }
}
