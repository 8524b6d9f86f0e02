/*
 * A Function2 that the Compose runtime calls with a composer and a change mask. It ignores the
 * mask it receives and forwards every value captured at construction, together with the composer
 * and a freshly computed flag value, to a function in the material3 package. It then returns Unit,
 * as a Kotlin function type needs a value.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class MaterialContentLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final TextStyle colors;
    public final long containerColor;
    public final Function2 label;
    public final long labelColor;
    public final long borderColor;
    public final float elevation;
    public final ShapeSpec shape;

    public MaterialContentLambda(ComposableLambdaImpl composableLambdaImpl, TextStyle colors, long containerColor, Function2 label, long labelColor, long borderColor, float elevation, ShapeSpec shape, int flags) {
        this.content = composableLambdaImpl;
        this.colors = colors;
        this.containerColor = containerColor;
        this.label = label;
        this.labelColor = labelColor;
        this.borderColor = borderColor;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The flags are recomputed from the constant 1 on every call rather than taken from the
        // caller.
        int changedFlags = AppUtils2.interleaveBits(1);
        androidx.compose.material3.c.a(this.content, this.colors, this.containerColor, this.label, this.labelColor, this.borderColor, this.elevation, this.shape, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
