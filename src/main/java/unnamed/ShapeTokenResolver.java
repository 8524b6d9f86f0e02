/*
 * Maps a shape token to a concrete shape: most tokens read the matching entry of the ShapeSet from
 * the LocalShapes composition local, some derive a variant by zeroing corners, and CornerFull and
 * CornerNone return fixed shapes.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class ShapeTokenResolver {
    /**
     * Static composition local whose default value comes from DefaultValueProvider2(5) when
     * nothing provides a ShapeSet.
     */
    public static final ProvidableCompositionLocal LocalShapes = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider2(5));

    public static final ShapeProvider resolve(ShapeKeyTokens shapeKeyTokens, androidx.compose.runtime.Composer aVar) {
        ShapeSet shapes = (ShapeSet) aVar.consume(LocalShapes);
        switch (shapeKeyTokens) {
            case CornerExtraExtraLarge:
                return shapes.extraExtraLarge;
            case CornerExtraLarge:
                return shapes.extraLarge;
            case CornerExtraLargeIncreased:
                return shapes.extraLargeIncreased;
            case CornerExtraLargeTop:
                return toTopShape(shapes.extraLarge);
            case CornerExtraSmall:
                return shapes.extraSmall;
            case CornerExtraSmallTop:
                return toTopShape(shapes.extraSmall);
            case CornerFull:
                return RoundShapes.CIRCLE;
            case CornerLarge:
                return shapes.large;
            case CornerLargeEnd:
                // The End and Start variants each zero two corner arguments of the large shape:
                // End the first and fourth, Start the second and third, leaving the rest null.
                return ShapeSize.copy(shapes.large, DefaultTextStyles.zeroCorner, null, null, DefaultTextStyles.zeroCorner, 6);
            case CornerLargeIncreased:
                return shapes.largeIncreased;
            case CornerLargeStart:
                return ShapeSize.copy(shapes.large, null, DefaultTextStyles.zeroCorner, DefaultTextStyles.zeroCorner, null, 9);
            case CornerLargeTop:
                return toTopShape(shapes.large);
            case CornerMedium:
                return shapes.medium;
            case CornerNone:
                return androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            case CornerSmall:
                return shapes.small;
            default:
                // Any token without a case is reported through ErrorReporter.unexpectedBranch.
                ErrorReporter.unexpectedBranch();
                return null;
        }
    }

    /**
     * Zeroes the third and fourth corner arguments and passes null for the first two.
     */
    public static ShapeSize toTopShape(ShapeSize shapeSize) {
        return ShapeSize.copy(shapeSize, null, null, DefaultTextStyles.zeroCorner, DefaultTextStyles.zeroCorner, 3);
    }
}
