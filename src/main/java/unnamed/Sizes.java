/*
 * Minimum and maximum height constants of 56 and 125, assigned once when the class is loaded.
 */
package unnamed;

public final class Sizes {
    public static final float minHeight;
    public static final float maxHeight;

    static {
        float defaultScale = SurfaceTokenDefaults.DefaultScale;
        float defaultScale2 = SurfaceTokenDefaults.DefaultScale;
        minHeight = 56.0f;
        maxHeight = 125.0f;
    }
}
