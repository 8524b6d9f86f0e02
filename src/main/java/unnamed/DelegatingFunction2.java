/*
 * Holds the arguments of a text composable and replays them when invoked with a Composer and an
 * Integer. The kind chosen at construction picks the target: kind 0 calls TextComposables.text,
 * and every other value calls HeadlineTextKt.headlineText, with the same stored text, modifier,
 * color, content factory and default flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingFunction2 implements Function2 {
    /**
     * Chooses the composable in invoke: 0 selects TextComposables.text, and any other value
     * selects the headline variant.
     */
    public final int kind;

    public final String text;

    public final androidx.compose.ui.Modifier modifier;

    public final long color;

    public final EmptyContentFactory contentFactory;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * The last int becomes kind, not changedFlags; the two preceding ints are the changed and
     * default flags in that order.
     */
    public DelegatingFunction2(String str, androidx.compose.ui.Modifier modifier, long j, EmptyContentFactory emptyContentFactory, int i, int i2, int i3) {
        this.kind = i3;
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.contentFactory = emptyContentFactory;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is ORed into the stored changed flags before AppUtils2.updateChangedFlags,
                // so the call always passes with that bit set.
                int changed = AppUtils2.updateChangedFlags(this.changedFlags | 1);
                TextComposables.text(this.text, this.modifier, this.color, this.contentFactory, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = AppUtils2.updateChangedFlags(this.changedFlags | 1);
                HeadlineTextKt.headlineText(this.text, this.modifier, this.color, this.contentFactory, composer2, changed2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
