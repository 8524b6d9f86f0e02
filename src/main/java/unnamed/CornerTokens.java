package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/**
 * Shared shape constants. The radii are plain floats and no unit is applied here.
 */
public final class CornerTokens {
    public static final float cornerRadiusSmall = 8.0f;
    public static final float cornerRadiusLarge = 24.0f;
    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerFull;
}
