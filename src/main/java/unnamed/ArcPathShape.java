/*
 * Multiplies the two scroll inputs, resets the path builder with that product, then draws one
 * straight segment whose length is the same product.
 */
package unnamed;

public final class ArcPathShape extends SharedHelpers2 {
    @Override
    public final void applyScroll(ArcPathBuilder arcPathBuilder, float f, float f2) {
        float fDegrees = f2 * f;
        arcPathBuilder.reset(0.0f, fDegrees, 180.0f, 90.0f);
        double dSin = Math.sin(Math.toRadians(90.0d));
        double d = fDegrees;
        // sin 90° is 1 and sin 0° is 0, so with f = 2 and f2 = 3 the line ends at (6, 0).
        arcPathBuilder.lineTo((float) (dSin * d), (float) (Math.sin(Math.toRadians(0.0d)) * d));
    }

    public ArcPathShape() {
        super(0);
    }
}
