/*
 * Composable lambda that replays one fixed call. invoke casts its first argument to the Composer
 * and forwards the eight captured values, plus a flags word from AppUtils2.interleaveBits, to
 * androidx.compose.material3.o.a.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LongTextIllustrationButton implements Function2 {

    public final ComposableLambdaImpl content;
    public final OutlineFactory colors;
    public final float elevation;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onClick;
    public final ThemedColorPair shape;
    public final ComposableLambdaImpl icon;
    /**
     * The trailing int is not stored, and the other arguments are kept for every later invoke.
     */
    public LongTextIllustrationButton(ComposableLambdaImpl content, boolean enabled, Function1 onClick, androidx.compose.ui.Modifier modifier, OutlineFactory colors, ThemedColorPair shape, float elevation, ComposableLambdaImpl icon, int i) {
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Flags come from the same constant on every call, and changedArg is never read.
        int flags = AppUtils2.interleaveBits(113246599);
        androidx.compose.material3.o.a(this.content, this.enabled, this.onClick, this.modifier, this.colors, this.shape, this.elevation, this.icon, composer, flags);
        return Unit.INSTANCE;
    }
}
