/*
 * Restart lambda for a PillItem composable: it captures every argument of one PillItem call and,
 * when invoked with a Composer, calls PillItem again with the same modifier, content lambdas,
 * colors and default flags, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableCallWrapper implements Function2
{
    public final androidx.compose.ui.Modifier modifier;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final ColorValue colors;
    public final ColorValue elevation;
    public final Function3 bodyContent;
    public final Function3 actionContent;
    public final Function3 footerContent;
    /**
     * changedBits and defaultBits are the flag words of the original call, and only changedBits is
     * altered before reuse.
     */
    public final int changedBits;
    public final int defaultBits;

    public ComposableCallWrapper(final androidx.compose.ui.Modifier modifier, final Function3 leadingContent, final Function3 trailingContent, final ColorValue colors, final ColorValue elevation, final Function3 bodyContent, final Function3 actionContent, final Function3 footerContent, final int changedBits, final int defaultBits) {
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.colors = colors;
        this.elevation = elevation;
        this.bodyContent = bodyContent;
        this.actionContent = actionContent;
        this.footerContent = footerContent;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).intValue();
        // The changed flags come from the captured changedBits with the lowest bit forced on, then
        // passed through AppUtils2.interleaveBits; for changedBits 0x6 the value handed to
        // interleaveBits is 0x7.
        final int changed = AppUtils2.interleaveBits(this.changedBits | 0x1);
        PillItemKt.PillItem(this.modifier, this.leadingContent, this.trailingContent, this.colors, this.elevation, this.bodyContent, this.actionContent, this.footerContent, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
