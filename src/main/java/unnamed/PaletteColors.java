/*
 * Holds three shared CubicBezierEasing curves, which are created once in the class's static
 * initializer and exposed as constants for Compose animations.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

public final class PaletteColors {
    /**
     * Each curve is given by control points (x1, y1, x2, y2), with fixed end points at (0, 0) and
     * (1, 1).
     */
    public static final CubicBezierEasing standard;
    public static final CubicBezierEasing standardAccelerate;
    public static final CubicBezierEasing defaultEasing;

    static {
        new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        standard = new CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
        standardAccelerate = new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 1.0f, 1.0f);
        defaultEasing = new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new CubicBezierEasing(0.3f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
