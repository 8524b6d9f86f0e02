/*
 * Captures every argument of one Card call so the composition runtime can re-run it. invoke treats
 * its first argument as the Composer and ignores the second. It then calls Card with the stored
 * modifier, shape, colors, elevation, border and content, adjusted changed flags and the unchanged
 * defaults mask.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls {@link androidx.compose.material3.CardKt#Card} again with the captured arguments.
 */
public final class ComposeDialogContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.Shape shape;
    public final androidx.compose.material3.CardColors colors;
    public final androidx.compose.material3.CardElevation elevation;
    public final androidx.compose.foundation.BorderStroke border;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    /**
     * Holds every Card argument so that invoke can repeat the call exactly.
     */
    public ComposeDialogContent(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.CardColors colors,
            androidx.compose.material3.CardElevation elevation, androidx.compose.foundation.BorderStroke border, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Bit 0 of the stored changed mask is set before the mask goes through
        // AppUtils2.interleaveBits, and the result becomes Card's changed argument.
        int flags = AppUtils2.interleaveBits(changed | 1);
        // content is cast to a three-argument function at this point, so the stored lambda must
        // accept Card's content scope, the Composer and an int.
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, elevation, border, (kotlin.jvm.functions.Function3) content, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
