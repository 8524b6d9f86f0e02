package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/**
 * Shared shape constants. The radii are plain floats and no unit is applied here.
 */
public final class CornerTokens {
    public static final float cornerRadiusSmall = 8.0f;
    public static final float cornerRadiusLarge = 24.0f;
    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerFull;

    // material3's default shapes, read by container (immutable, so one instance serves every call).
    private static final androidx.compose.material3.Shapes DEFAULT_SHAPES = new androidx.compose.material3.Shapes();

    /**
     * The container shape for a shape token, as material3's default shapes give it: CornerFull is a
     * circle and CornerNone a rectangle; the sized corners are the default, not the themed, radii.
     */
    public static androidx.compose.ui.graphics.Shape container(ShapeKeyTokens token) {
        return androidx.compose.material3.ShapesKt.fromToken(DEFAULT_SHAPES, token);
    }
}
