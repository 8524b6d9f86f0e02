/*
 * Stores fourteen values for a single FilterChip.Content call and replays them when Compose
 * invokes this object with a Composer. The second argument is only unboxed as a Number, which
 * throws on null, and is not forwarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallAdapter implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final boolean enabled;
    public final float horizontalPadding;
    public final float verticalPadding;
    /**
     * Colors are held as long values and passed to Content without conversion.
     */
    public final long textColor;
    public final long backgroundColor;
    public final long borderColor;
    public final long iconTint;
    /**
     * A boxed, nullable icon resource id, handed to Content as is.
     */
    public final Integer iconRes;
    /**
     * This value, with bit 0 set and passed through AppUtils2.interleaveBits, becomes the flags
     * argument that precedes changedFlags in the Content call.
     */
    public final int iconSize;
    /**
     * Passed unchanged as Content's final argument, after the value derived from iconSize.
     */
    public final int changedFlags;

    public ComposeCallAdapter(final Modifier modifier, final String title, final String subtitle, final Function0 onClick, final boolean enabled, final float horizontalPadding, final float verticalPadding, final long textColor, final long backgroundColor, final long borderColor, final long iconTint, final Integer iconRes, final int iconSize, final int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.enabled = enabled;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.iconTint = iconTint;
        this.iconRes = iconRes;
        this.iconSize = iconSize;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        FilterChip.Content(this.modifier, this.title, this.subtitle, this.onClick, this.enabled, this.horizontalPadding, this.verticalPadding, this.textColor, this.backgroundColor, this.borderColor, this.iconTint, this.iconRes, composer, AppUtils2.interleaveBits(this.iconSize | 0x1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
