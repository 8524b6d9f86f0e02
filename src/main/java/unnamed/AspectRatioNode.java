/*
 * Layout modifier that measures its child at a size matching aspectRatio, taken as width divided
 * by height. Measurement tries candidates in a fixed order: from max width, from max height, from
 * min width, then from min height. It runs that order first checked against the incoming
 * constraints and then unchecked, and uses the first nonzero result. A candidate is packed into a
 * long, with width in the high 32 bits and height in the low 32; 0 means no candidate. The
 * intrinsic methods scale a finite size by the ratio and hand the unbounded value to the intrinsic
 * measurable.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

/**
 * Node which modifies the incoming constraints to try and enforce a given [ratio]. For example, if
 * the incoming constraints allow any size and this modifier is specifying an aspect
 * ratio of 2, we'll set the size of the node to try and make the horizontal axis
 * twice as long as the vertical axis.
 */
public final class AspectRatioNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode {
    public float aspectRatio;

    /**
     * A finite input is multiplied by aspectRatio and rounded, so 50 with ratio 2 gives 100.
     * Integer.MAX_VALUE marks an unbounded size and goes to mapDimension unscaled.
     */
    @Override
    public final int A(LookaheadCapablePlaceable measurable, Converter2 intrinsicMeasurable, int view) {
        int i = Integer.MAX_VALUE;
        if (view != i) {
            view = Math.round(view * this.aspectRatio);
        } else {
            view = intrinsicMeasurable.mapDimension(view);
        }

        return view;
    }

    /**
     * Same scaling as A, but the unbounded case goes to mapEnd.
     */
    @Override
    public final int E(LookaheadCapablePlaceable measurable, Converter2 intrinsicMeasurable, int width) {
        int i = Integer.MAX_VALUE;
        if (width != i) {
            width = Math.round(width * this.aspectRatio);
        } else {
            width = intrinsicMeasurable.mapEnd(width);
        }

        return width;
    }

    // Tries each candidate size in turn, first within the incoming constraints, then ignoring them.
    @Override
    public final MeasurableItem d(androidx.compose.ui.layout.MeasureScope scope, ConstraintMeasurable readOnlyProperty, long imageSize) {
        long size = this.heightFromWidth(true, imageSize);
        if (IntSizeValue.isEqual(size, 0L)) {
            size = this.widthFromHeight(true, imageSize);
            if (IntSizeValue.isEqual(size, 0L)) {
                size = this.fixedWidth(true, imageSize);
                if (IntSizeValue.isEqual(size, 0L)) {
                    size = this.fixedHeight(true, imageSize);
                    if (IntSizeValue.isEqual(size, 0L)) {
                        size = this.heightFromWidth(false, imageSize);
                        if (IntSizeValue.isEqual(size, 0L)) {
                            size = this.widthFromHeight(false, imageSize);
                            if (IntSizeValue.isEqual(size, 0L)) {
                                size = this.fixedWidth(false, imageSize);
                                if (IntSizeValue.isEqual(size, 0L)) {
                                    size = this.fixedHeight(false, imageSize);
                                    if (IntSizeValue.isEqual(size, 0L)) {
                                        size = 0L;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // If every candidate was 0, the incoming constraints reach measure unchanged.
        if (!IntSizeValue.isEqual(size, 0L)) {
            int width = (int)(size >> 32);
            int height = (int)(size & 4294967295L);
            if (!((width >= 0) & (height >= 0))) {
                PreconditionsKt.reportInvalidArgument("width and height must be >= 0");
            }

            // Width and height are each passed twice, so the child is measured against the chosen
            // size instead of the incoming range.
            imageSize = Constraints2.create(width, width, height, height);
        }

        final androidx.compose.ui.layout.Placeable placeable = readOnlyProperty.measure(imageSize);
        // The reported size comes from the placeable, with no alignment lines.
        return scope.layout(placeable.getWidth(), placeable.getHeight(), kotlin.collections.MapsKt.emptyMap(), new ActionDispatcher4(placeable, 5));
    }

    /**
     * Divides instead of multiplying: 100 with ratio 2 gives 50. The unbounded case goes to
     * mapSize.
     */
    @Override
    public final int i(LookaheadCapablePlaceable measurable, Converter2 intrinsicMeasurable, int view) {
        int i = Integer.MAX_VALUE;
        if (view != i) {
            view = Math.round((float)view / this.aspectRatio);
        } else {
            view = intrinsicMeasurable.mapSize(view);
        }

        return view;
    }

    /**
     * Example: maxHeight 100 with ratio 1.5 gives width 150, packed as (150 << 32) | 100. A width
     * that rounds to 0, such as ratio 0.001 with height 100, is rejected.
     */
    public final long widthFromHeight(boolean matchMaxConstraints, long constraints) {
        int height = PackedConstraints.maxHeight(constraints);
        if (height != Integer.MAX_VALUE) {
            int width = Math.round(height * this.aspectRatio);
            if (width > 0 && (!matchMaxConstraints || CommonUtils3.rangeContains(width, height, constraints))) {
                return ((long)width << 32) | height & 4294967295L;
            }
        }
        return 0L;
    }

    /**
     * Example: maxWidth 200 with ratio 2 gives height 100. An unbounded maxWidth yields 0 without
     * any arithmetic.
     */
    public final long heightFromWidth(boolean matchMaxConstraints, long constraints) {
        int width = PackedConstraints.maxWidth(constraints);
        if (width != Integer.MAX_VALUE) {
            int height = Math.round(width / this.aspectRatio);
            if (height > 0 && (!matchMaxConstraints || CommonUtils3.rangeContains(width, height, constraints))) {
                return ((long)width << 32) | height & 4294967295L;
            }
        }
        return 0L;
    }

    /**
     * Uses minHeight with no unbounded check. A minHeight of 0 gives width 0, so the result is 0
     * and d moves on.
     */
    public final long fixedHeight(boolean matchMaxConstraints, long constraints) {
        int height = PackedConstraints.minHeight(constraints);
        int width = Math.round(height * this.aspectRatio);
        if (width > 0 && (!matchMaxConstraints || CommonUtils3.rangeContains(width, height, constraints))) {
            return ((long)width << 32) | height & 4294967295L;
        }
        return 0L;
    }

    /**
     * Divides like i; the unbounded case goes to mapStart.
     */
    @Override
    public final int u(LookaheadCapablePlaceable measurable, Converter2 intrinsicMeasurable, int view) {
        int i = Integer.MAX_VALUE;
        if (view != i) {
            view = Math.round((float)view / this.aspectRatio);
        } else {
            view = intrinsicMeasurable.mapStart(view);
        }

        return view;
    }

    /**
     * width / aspectRatio is float division even though width is an int, so 3 with ratio 2 rounds
     * 1.5 up to 2.
     */
    public final long fixedWidth(boolean matchMaxConstraints, long constraints) {
        int width = PackedConstraints.minWidth(constraints);
        int height = Math.round(width / this.aspectRatio);
        if (height > 0 && (!matchMaxConstraints || CommonUtils3.rangeContains(width, height, constraints))) {
            return ((long)width << 32) | height & 4294967295L;
        }
        return 0L;
    }
}
