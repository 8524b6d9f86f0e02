/*
 * Zero-argument function that, on each call, converts the stored dp value to pixels through the
 * density converter and returns the result boxed as a Float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DensityScaleFunction implements Function0 {

    public final DensityConverter density;
    public final float value;

    public DensityScaleFunction(float value, DensityConverter density) {
        this.density = density;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(density.dpToPx(value));
    }
}
