/*
 * Creates platform Magnifier widgets. When z is set, a plain Magnifier is created. Otherwise a
 * Builder is configured from density-converted size, corner radius and elevation, plus zoom and
 * clipping. Results are wrapped in PlatformMagnifier, whose onProgress updates the zoom and shows
 * the magnifier at positions packed two floats to a long.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;
import kotlin.math.MathKt;

public final class PlatformMagnifierFactory implements MagnifierFactoryApi {
    public static final PlatformMagnifierFactory INSTANCE = new PlatformMagnifierFactory();

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public CountdownController createMagnifier(View view, boolean z, long j, float f, float f2, boolean z2, DensityConverter densityConverter, float f3) {
        // When z is true, every other argument is ignored.
        if (z) {
            return new PlatformMagnifier(new Magnifier(view));
        }
        long roundToPxSize = densityConverter.toPxSize(j);
        float px = densityConverter.toPx(f);
        float px2 = densityConverter.toPx(f2);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // setSize is skipped when the converted size equals this constant. Otherwise the high 32
        // bits hold the width float and the low 32 bits the height float, and each is rounded to
        // an int.
        if (roundToPxSize != 9205357640488583168L) {
            builder.setSize(MathKt.roundToInt(Float.intBitsToFloat((int) (roundToPxSize >> 32))), MathKt.roundToInt(Float.intBitsToFloat((int) (roundToPxSize & 4294967295L))));
        }
        // NaN means unset for radius, elevation and zoom, which leaves the builder's defaults in
        // place.
        if (!Float.isNaN(px)) {
            builder.setCornerRadius(px);
        }
        if (!Float.isNaN(px2)) {
            builder.setElevation(px2);
        }
        if (!Float.isNaN(f3)) {
            builder.setInitialZoom(f3);
        }
        builder.setClippingEnabled(z2);
        return new PlatformMagnifier(builder.build());
    }

    public static final class PlatformMagnifier extends BasicMagnifierFactory.MagnifierWrapper {
        @Override
        public void onProgress(float f, long j, long j2) {
            // A NaN zoom keeps the current zoom.
            if (!Float.isNaN(f)) {
                this.magnifier.setZoom(f);
            }
            Magnifier magnifier = this.magnifier;
            // The masked j2 decides the call: unless it equals the constant, the four-argument
            // show also places the magnifier at j2; otherwise only the source point j is given.
            if ((9223372034707292159L & j2) != 9205357640488583168L) {
                // Each long packs x as a float in its high 32 bits and y in its low 32 bits.
                magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
                return;
            }
            magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        }

        public PlatformMagnifier(Magnifier magnifier) {
            super(magnifier);
        }
    }
}
