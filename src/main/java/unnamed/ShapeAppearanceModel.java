/*
 * Describes a shape with four corner treatments, four corner sizes and four edges, built through a
 * mutable Builder. The factory methods read a shape appearance style, with an optional overlay,
 * from theme attributes. A shared corner family and size apply to every corner unless a per-corner
 * attribute overrides them, and sizes can be dimensions or fractions. toBuilder copies each field
 * reference into a Builder and build copies them back into a fresh model, so
 * withTransformedCornerSizes returns a new model with only the four sizes replaced.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class ShapeAppearanceModel {
    /**
     * A shared percent corner size with fraction 0.5.
     */
    public static final PercentCornerSize HALF_CORNER_SIZE = new PercentCornerSize(0.5f);

    public SharedHelpers2 topLeftCorner;
    public SharedHelpers2 topRightCorner;
    public SharedHelpers2 bottomRightCorner;
    public SharedHelpers2 bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public PathSegment topEdge;
    public PathSegment rightEdge;
    public PathSegment bottomEdge;
    public PathSegment leftEdge;

    /**
     * Sets every corner to a rounded treatment of size 0 px and every edge to a plain PathSegment.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new PixelDimension(0.0f);
        this.topRightCornerSize = new PixelDimension(0.0f);
        this.bottomRightCornerSize = new PixelDimension(0.0f);
        this.bottomLeftCornerSize = new PixelDimension(0.0f);
        this.topEdge = new PathSegment();
        this.rightEdge = new PathSegment();
        this.bottomEdge = new PathSegment();
        this.leftEdge = new PathSegment();
    }

    // Leaves every field unset; the caller assigns all of them.
    public ShapeAppearanceModel(int unused) {}

    public static Builder createFromStyle(Context context, int shapeAppearanceStyle, int shapeAppearanceOverlayStyle) {
        // Corners with no size attribute in the style default to 0 px.
        return createFromStyleWithSize(context, shapeAppearanceStyle, shapeAppearanceOverlayStyle, new PixelDimension(0.0f));
    }

    public static Builder createFromStyleWithSize(Context context, int shapeAppearanceStyle, int shapeAppearanceOverlayStyle, CornerSize defaultCornerSize) {
        // The base style comes from a theme wrapper. An overlay of 0 means none; otherwise the
        // overlay is applied with force, so its values replace the base style's.
        Context styledContext = new ContextThemeWrapper(context, shapeAppearanceStyle);
        if (shapeAppearanceOverlayStyle != 0) {
            styledContext.getTheme().applyStyle(shapeAppearanceOverlayStyle, true);
        }

        TypedArray a = styledContext.obtainStyledAttributes(StyleableIds.SHAPE_APPEARANCE);
        try {
            // Index 0 is the shared corner family, and indexes 1 to 4 override it for single
            // corners, falling back to the shared family when absent.
            int cornerFamily = a.getInt(0, 0);
            int cornerFamilyTopLeft = a.getInt(3, cornerFamily);
            int cornerFamilyTopRight = a.getInt(4, cornerFamily);
            int cornerFamilyBottomRight = a.getInt(2, cornerFamily);
            int cornerFamilyBottomLeft = a.getInt(1, cornerFamily);
            // Index 5 is the shared size and indexes 6 to 9 are per-corner sizes, which fall back
            // the same way. With 8dp shared and only the top left set to 50%, the top left gets
            // 50% and the other corners 8dp.
            CornerSize cornerSize = getCornerSize(a, 5, defaultCornerSize);
            CornerSize cornerSizeTopLeft = getCornerSize(a, 8, cornerSize);
            CornerSize cornerSizeTopRight = getCornerSize(a, 9, cornerSize);
            CornerSize cornerSizeBottomRight = getCornerSize(a, 7, cornerSize);
            CornerSize cornerSizeBottomLeft = getCornerSize(a, 6, cornerSize);

            // Edges keep the Builder's default PathSegment instances.
            Builder idk = new Builder();
            idk.topLeftCorner = AppUtils3.createCornerTreatment(cornerFamilyTopLeft);
            idk.topLeftCornerSize = cornerSizeTopLeft;
            idk.topRightCorner = AppUtils3.createCornerTreatment(cornerFamilyTopRight);
            idk.topRightCornerSize = cornerSizeTopRight;
            idk.bottomRightCorner = AppUtils3.createCornerTreatment(cornerFamilyBottomRight);
            idk.bottomRightCornerSize = cornerSizeBottomRight;
            idk.bottomLeftCorner = AppUtils3.createCornerTreatment(cornerFamilyBottomLeft);
            idk.bottomLeftCornerSize = cornerSizeBottomLeft;

            return idk;
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading it throws.
            a.recycle();
        }
    }

    public static Builder createFromAttributes(Context context, AttributeSet attrs, int shapeAppearanceAttribute, int shapeAppearanceOverlayAttribute) {
        return createFromAttributesWithSize(context, attrs, shapeAppearanceAttribute, shapeAppearanceOverlayAttribute, new PixelDimension(0.0f));
    }

    public static Builder createFromAttributesWithSize(Context context, AttributeSet attrs, int shapeAppearanceAttribute, int shapeAppearanceOverlayAttribute, CornerSize defaultCornerSize) {
        // Resolves two references from the attributes, the shape appearance style and its overlay;
        // each is 0 when not set.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.SHAPE_APPEARANCE_REFERENCE, shapeAppearanceAttribute, shapeAppearanceOverlayAttribute);
        int shapeAppearanceResId = a.getResourceId(0, 0);
        int shapeAppearanceOverlayResId = a.getResourceId(1, 0);
        // Recycled before the referenced styles are read, because that step obtains its own
        // TypedArray.
        a.recycle();
        return createFromStyleWithSize(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    /**
     * A dimension becomes a pixel size using the array's display metrics, and a fraction becomes a
     * percent size. A missing value or any other type returns the default.
     */
    public static CornerSize getCornerSize(TypedArray a, int index, CornerSize defaultValue) {
        TypedValue value = a.peekValue(index);
        if (value != null) {
            int type = value.type;
            if (type == TypedValue.TYPE_DIMENSION) {
                // complexToDimensionPixelSize gives whole pixels. For example, 8dp at density 2.5
                // gives 20 px.
                return new PixelDimension(TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
            }

            if (type == TypedValue.TYPE_FRACTION) {
                // With base and parent base of 1, getFraction returns the fraction itself, so 50%
                // gives 0.5.
                return new PercentCornerSize(value.getFraction(1.0f, 1.0f));
            }
        }

        return defaultValue;
    }

    public final boolean hasRoundedCorners() {
        // instanceof also accepts subclasses of RoundedCornerTreatment.
        return topRightCorner instanceof RoundedCornerTreatment
                && topLeftCorner instanceof RoundedCornerTreatment
                && bottomRightCorner instanceof RoundedCornerTreatment
                && bottomLeftCorner instanceof RoundedCornerTreatment;
    }

    public final boolean isRoundRect(RectF bounds) {
        boolean cornersHaveSameSize = true;
        // Exact class equality rejects PathSegment subclasses, so only plain edges count as
        // straight.
        boolean areRectangularEdges =
                leftEdge.getClass().equals(PathSegment.class)
                        && rightEdge.getClass().equals(PathSegment.class)
                        && topEdge.getClass().equals(PathSegment.class)
                        && bottomEdge.getClass().equals(PathSegment.class);
        // Sizes are resolved against the given bounds and compared with exact float equality, so a
        // percent size and a pixel size can match for some bounds and not for others.
        float cornerSize = topLeftCornerSize.calculate(bounds);
        cornersHaveSameSize &= topRightCornerSize.calculate(bounds) == cornerSize;
        cornersHaveSameSize &= bottomLeftCornerSize.calculate(bounds) == cornerSize;
        cornersHaveSameSize &= bottomRightCornerSize.calculate(bounds) == cornerSize;
        return areRectangularEdges && cornersHaveSameSize && hasRoundedCorners();
    }

    /**
     * The Builder shares the same treatment, size and edge objects; it does not copy them.
     */
    public final Builder toBuilder() {
        Builder builder = new Builder();
        builder.topLeftCorner = topLeftCorner;
        builder.topRightCorner = topRightCorner;
        builder.bottomRightCorner = bottomRightCorner;
        builder.bottomLeftCorner = bottomLeftCorner;
        builder.topLeftCornerSize = topLeftCornerSize;
        builder.topRightCornerSize = topRightCornerSize;
        builder.bottomRightCornerSize = bottomRightCornerSize;
        builder.bottomLeftCornerSize = bottomLeftCornerSize;
        builder.topEdge = topEdge;
        builder.rightEdge = rightEdge;
        builder.bottomEdge = bottomEdge;
        builder.leftEdge = leftEdge;
        return builder;
    }

    public final ShapeAppearanceModel withTransformedCornerSizes(CornerSizeTransform transformation) {
        Builder builder = toBuilder();
        // Each size is passed to the transform separately, while treatments and edges carry over
        // as they are.
        builder.topLeftCornerSize = transformation.transform(topLeftCornerSize);
        builder.topRightCornerSize = transformation.transform(topRightCornerSize);
        builder.bottomLeftCornerSize = transformation.transform(bottomLeftCornerSize);
        builder.bottomRightCornerSize = transformation.transform(bottomRightCornerSize);
        return builder.build();
    }

    @Override
    public final String toString() {
        return "[" + topLeftCornerSize + ", " + topRightCornerSize + ", " + bottomRightCornerSize + ", " + bottomLeftCornerSize + "]";
    }

    public interface CornerSizeTransform {
        CornerSize transform(CornerSize cornerSize);
    }

    /**
     * A mutable holder with the same twelve fields. Its no-argument constructor uses the same
     * defaults as the model's.
     */
    public static final class Builder {
        public SharedHelpers2 topLeftCorner;
        public SharedHelpers2 topRightCorner;
        public SharedHelpers2 bottomRightCorner;
        public SharedHelpers2 bottomLeftCorner;
        public CornerSize topLeftCornerSize;
        public CornerSize topRightCornerSize;
        public CornerSize bottomRightCornerSize;
        public CornerSize bottomLeftCornerSize;
        public PathSegment topEdge;
        public PathSegment rightEdge;
        public PathSegment bottomEdge;
        public PathSegment leftEdge;

        public Builder() {
            this.topLeftCorner = new RoundedCornerTreatment();
            this.topRightCorner = new RoundedCornerTreatment();
            this.bottomRightCorner = new RoundedCornerTreatment();
            this.bottomLeftCorner = new RoundedCornerTreatment();
            this.topLeftCornerSize = new PixelDimension(0.0f);
            this.topRightCornerSize = new PixelDimension(0.0f);
            this.bottomRightCornerSize = new PixelDimension(0.0f);
            this.bottomLeftCornerSize = new PixelDimension(0.0f);
            this.topEdge = new PathSegment();
            this.rightEdge = new PathSegment();
            this.bottomEdge = new PathSegment();
            this.leftEdge = new PathSegment();
        }

        // Leaves every field unset; the caller assigns all of them.
        public Builder(int unused) {}

        public final ShapeAppearanceModel build() {
            // Uses the constructor that sets no fields, because every field is assigned right
            // after.
            ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel(0);

            shapeAppearanceModel.topLeftCorner = topLeftCorner;
            shapeAppearanceModel.topRightCorner = topRightCorner;
            shapeAppearanceModel.bottomRightCorner = bottomRightCorner;
            shapeAppearanceModel.bottomLeftCorner = bottomLeftCorner;
            shapeAppearanceModel.topLeftCornerSize = topLeftCornerSize;
            shapeAppearanceModel.topRightCornerSize = topRightCornerSize;
            shapeAppearanceModel.bottomRightCornerSize = bottomRightCornerSize;
            shapeAppearanceModel.bottomLeftCornerSize = bottomLeftCornerSize;
            shapeAppearanceModel.topEdge = topEdge;
            shapeAppearanceModel.rightEdge = rightEdge;
            shapeAppearanceModel.bottomEdge = bottomEdge;
            shapeAppearanceModel.leftEdge = leftEdge;

            return shapeAppearanceModel;
        }
    }
}
