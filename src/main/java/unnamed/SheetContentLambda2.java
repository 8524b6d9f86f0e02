/*
 * Function2 that calls Material3 TextButton with its nine captured values, filling the three slots
 * it does not hold with null and ignoring the Integer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class SheetContentLambda2 implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final OutlineFactory shape;
    public final ColorQuad colors;
    public final PaddingValues contentPadding;
    /**
     * Passed in the content slot of TextButton, after the contentPadding and one null argument.
     */
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // changed is ORed with 1 before AppUtils2.interleaveBits, so for changed 6 the call passes
        // interleaveBits(7), while defaultFlags is forwarded unchanged.
        androidx.compose.material3.ButtonKt.TextButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, null, null, this.contentPadding, null, this.content, composer, AppUtils2.interleaveBits(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    public SheetContentLambda2(Function0 onClick, Modifier modifier, boolean enabled, OutlineFactory shape, ColorQuad colors, PaddingValues contentPadding, ComposableLambdaImpl content, int changed, int defaultFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
