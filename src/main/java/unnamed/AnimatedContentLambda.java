/*
 * Function2 that takes a Composer and an Integer and replays one call to
 * androidx.compose.material3.o.c using values captured at construction. It passes the eleven
 * captured values in constructor order, then the composer and two flag words computed from the
 * stored changedFlags and defaultFlags, and returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedContentLambda implements Function2 {
    public final Animatable animatable;
    /**
     * Named theme but holds a FloatValueHolder; it is passed as the second argument.
     */
    public final FloatValueHolder theme;
    public final MutableValue startOffset;
    public final MutableValue endOffset;
    public final androidx.compose.ui.Modifier content;
    public final ComposableLambdaImpl header;
    /**
     * Named modifier but holds an OutlineFactory, while the real Modifier is in content; editors
     * must keep positions, not names, aligned with the target call.
     */
    public final OutlineFactory modifier;
    public final ThemedColorPair colors;
    public final float elevation;
    public final IntrinsicDimension insets;
    public final ComposableLambdaImpl footer;
    /**
     * Both flag words are stored raw and never change; they are transformed anew on each invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AnimatedContentLambda(Animatable animatable, FloatValueHolder floatValueHolder, MutableValue mutableValue, MutableValue mutableValue2, androidx.compose.ui.Modifier dVar,
            ComposableLambdaImpl composableLambdaImpl, OutlineFactory outlineFactory, ThemedColorPair themedColorPair, float f, IntrinsicDimension intrinsicDimension,
            ComposableLambdaImpl composableLambdaImpl2, int i, int i2) {
        this.animatable = animatable;
        this.theme = floatValueHolder;
        this.startOffset = mutableValue;
        this.endOffset = mutableValue2;
        this.content = dVar;
        this.header = composableLambdaImpl;
        this.modifier = outlineFactory;
        this.colors = themedColorPair;
        this.elevation = f;
        this.insets = intrinsicDimension;
        this.footer = composableLambdaImpl2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the captured changed flags go through
        // AppUtils2.interleaveBits; defaultFlags goes through the same helper without that bit.
        int flags = AppUtils2.interleaveBits(this.changedFlags | 1);
        int defaults = AppUtils2.interleaveBits(this.defaultFlags);
        androidx.compose.material3.o.c(this.animatable, this.theme, this.startOffset, this.endOffset, this.content, this.header, this.modifier, this.colors, this.elevation, this.insets, this.footer, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
