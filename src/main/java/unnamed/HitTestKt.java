/*
 * Hit-testing helpers: one checks whether a point touches a Compose path, and the other checks
 * whether a point lies inside an axis-aligned ellipse.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public final class HitTestKt {

    public static final boolean intersectsPath(Path path, float f, float f2) {
        // Builds a square 0.01 wide centred on the point, which gives the test a tolerance of
        // 0.005 on each side.
        Rect2 rect2 = new Rect2(f - 0.005F, f2 - 0.005F, f + 0.005F, f2 + 0.005F);
        androidx.compose.ui.graphics.AndroidPath rectPath = (androidx.compose.ui.graphics.AndroidPath) androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
        Path.h(rectPath, rect2);
        androidx.compose.ui.graphics.AndroidPath result = (androidx.compose.ui.graphics.AndroidPath) androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
        // The path is combined with the square using operation 1, and any non-empty result counts
        // as a hit.
        result.s(path, rectPath, 1);
        boolean isEmpty = result.getInternalPath().isEmpty();
        // Both temporary paths are reset after the result is read.
        result.reset();
        rectPath.reset();
        return !isEmpty;
    }

    public static final boolean isPointInEllipse(float f, float f2, long j, float f3, float f4) {
        float f5 = f - f3;
        float f6 = f2 - f4;
        // j packs two floats: the high 32 bits hold the horizontal radius and the low 32 bits hold
        // the vertical radius.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        // Applies the standard ellipse test dx²/rx² + dy²/ry² ≤ 1, so points on the edge count as
        // hits. For example, radii 2 and 1 with an offset of (1, 0.5) give 0.25 + 0.25 = 0.5,
        // which is a hit.
        if ((f6 * f6) / (intBitsToFloat2 * intBitsToFloat2) + (f5 * f5) / (intBitsToFloat * intBitsToFloat) <= 1.0f) {
            return true;
        }
        return false;
    }
}
