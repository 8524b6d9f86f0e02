/*
 * Function1 that pairs each Float input with a fixed scale in a new FloatStateHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatPairFactory implements Function1 {
    public final float scale;

    public FloatPairFactory(float scale) {
        this.scale = scale;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Unboxing throws NullPointerException on null input and ClassCastException on a non-Float
        // value.
        float floatValue = (Float) value;
        return new FloatStateHolder(floatValue, this.scale);
    }
}
