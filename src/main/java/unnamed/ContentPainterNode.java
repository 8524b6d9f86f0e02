/*
 * Sizes and draws a painter inside a Compose layout node, fitting its content to the layout with a
 * ContentScale and an Alignment. measure and the four intrinsic-size methods first pass their
 * constraints to the optional ConstraintsSizeResolver, then narrow them with scaleConstraints. The
 * draw method l computes the scaled size with computeScaledSize, aligns it, optionally clips,
 * translates the canvas and hands the size and alpha to painter.e. Every method casts this to
 * AsyncImageNode to reach the painter, so any other subclass fails with ClassCastException. The
 * fields are read afresh on each pass, so changes apply at the next measure or draw.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.node.LookaheadCapablePlaceable;

import coil3.compose.AsyncImagePainter;
import coil3.compose.ConstraintsSizeResolver;
import androidx.compose.ui.Alignment;

public abstract class ContentPainterNode extends androidx.compose.ui.Modifier.Node implements LayoutMeasureNode, androidx.compose.ui.node.LayoutModifierNode, SemanticsNodeModifier {
    /**
     * When non-null, it receives each constraints value through n() before measuring, in measure
     * and in all four intrinsic methods.
     */
    public ConstraintsSizeResolver sizeResolver;
    /**
     * Places the scaled content within the draw area in l.
     */
    public Alignment alignment;
    /**
     * Its combine result supplies the factors that computeScaledSize applies to the size.
     */
    public ContentScale contentScale;
    /**
     * Passed unchanged to painter.e on every draw.
     */
    public float alpha;
    /**
     * When true, l clips to the node's bounds before translating and drawing.
     */
    public boolean clipToBounds;

    @Override
    public final int minIntrinsicWidth(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 measurable, int height) {
        // Width intrinsics build their constraints from the height argument. maxIntrinsicWidth
        // uses the same arguments, so both width intrinsics start from identical constraints.
        long constraints = Constraints2.createConstraints(0, 0, 0, height, 7);
        ConstraintsSizeResolver sizeResolver = this.sizeResolver;
        if (sizeResolver != null) {
            sizeResolver.n(constraints);
        }
        AsyncImageNode painterNode = (AsyncImageNode) this;
        // When painter.f() equals the fixed constant, the measurable's answer is returned as is.
        // Otherwise it is raised to at least the minimum width of the scaled constraints.
        if (painterNode.painter.f() == 9205357640488583168L) {
            return measurable.mapPadding(height);
        } else {
            constraints = scaleConstraints(constraints);
            int width = measurable.mapPadding(height);
            // For example, if scaleConstraints yields a minimum width of 120 and the child reports
            // 80, the result is 120.
            return Math.max(PackedConstraints.minWidth(constraints), width);
        }
    }

    @Override
    public final void setCallback(SemanticsNode semanticsNode) {
    }

    @Override
    public final MeasurableItem measure(androidx.compose.ui.layout.MeasureScope measureScope, ConstraintMeasurable measurable, long constraints) {
        ConstraintsSizeResolver sizeResolver = this.sizeResolver;
        if (sizeResolver != null) {
            sizeResolver.n(constraints);
        }
        // The child is measured under the scaled constraints, and the layout takes exactly the
        // child's measured size.
        androidx.compose.ui.layout.Placeable placeable = measurable.measure(scaleConstraints(constraints));
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        // Reports no alignment lines; the placement lambda holds the measured placeable.
        return measureScope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), new LambdaDispatcher12(placeable, 0));
    }

    @Override
    public final boolean g2() {
        return false;
    }

    @Override
    public final int minIntrinsicHeight(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 measurable, int height) {
        // Height intrinsics build constraints with different arguments than width intrinsics.
        // maxIntrinsicHeight repeats these arguments so both height intrinsics agree.
        long constraints = Constraints2.createConstraints(0, height, 0, 0, 13);
        ConstraintsSizeResolver sizeResolver = this.sizeResolver;
        if (sizeResolver != null) {
            sizeResolver.n(constraints);
        }
        AsyncImageNode painterNode = (AsyncImageNode) this;
        if (painterNode.painter.f() == 9205357640488583168L) {
            return measurable.mapSize(height);
        } else {
            constraints = scaleConstraints(constraints);
            int width = measurable.mapSize(height);
            return Math.max(PackedConstraints.minHeight(constraints), width);
        }
    }

    @Override
    public final void l(LayoutNodeDrawScope layoutNodeDrawScope) {
        // The scope's size is both the source that gets scaled and the destination the result is
        // aligned within.
        CanvasPaintingDrawScope canvasPaintingDrawScope = layoutNodeDrawScope.c;
        long srcSize = canvasPaintingDrawScope.getSize();
        long scaledSize = computeScaledSize(srcSize);
        long dstSize = canvasPaintingDrawScope.getSize();
        // The packed offset holds x in its high 32 bits and y in its low 32 bits, unpacked just
        // below.
        long intOffset = this.alignment.align(SizeUtils.toSize(scaledSize), SizeUtils.toSize(dstSize), layoutNodeDrawScope.getLayoutDirection());
        int x = (int) (intOffset >> 32);
        int y = (int) (intOffset & 0xFFFFFFFFL);
        CanvasPaintingDrawScope.DrawContext drawContext = canvasPaintingDrawScope.drawContext;
        long size = drawContext.getSize();
        // Saving the canvas keeps the clip and translation limited to this painter's drawing.
        drawContext.getCanvas().save();
        try {
            TaggedHolder transform = drawContext.transform;
            // The clip spans from the origin to the current transform size.
            if (this.clipToBounds) {
                transform.addRectRounded(0.0F, 0.0F,
                        Float.intBitsToFloat((int) (transform.getSize() >> 32)),
                        Float.intBitsToFloat((int) (transform.getSize() & 0xFFFFFFFFL)), 1);
            }
            transform.moveTo(x, y);
            AsyncImageNode painterNode = (AsyncImageNode) this;
            painterNode.painter.e(layoutNodeDrawScope, scaledSize, this.alpha, null);
        } catch (Throwable e) {
            ErrorReporter.report(drawContext, size);
            throw e;
        }
        // Restores the canvas and the draw context's saved size, then calls b2 on the scope.
        drawContext.getCanvas().restore();
        drawContext.setSize(size);
        layoutNodeDrawScope.b2();
    }

    // Scales the painter's intrinsic size into the given destination size using the content scale.
    public final long computeScaledSize(long srcSize) {
        // An empty destination yields 0L, which unpacks as width 0.0 and height 0.0.
        if (SizeValue.isEmpty(srcSize)) {
            return 0L;
        }
        AsyncImageNode painterNode = (AsyncImageNode) this;
        long intrinsicSize = painterNode.painter.f();
        // When painter.f() equals the fixed constant, the destination size is returned unchanged.
        if (intrinsicSize == 9205357640488583168L) {
            return srcSize;
        }

        float srcWidth = Float.intBitsToFloat((int) (srcSize >> 32));
        float srcHeight = Float.intBitsToFloat((int) (srcSize & 0xFFFFFFFFL));
        float intrinsicWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
        float intrinsicHeight = Float.intBitsToFloat((int) (intrinsicSize & 0xFFFFFFFFL));

        // A non-finite dimension, infinite or NaN, is replaced by the destination's dimension; NaN
        // fails the comparison as well.
        float mappedWidth = Math.abs(intrinsicWidth) <= Float.MAX_VALUE ? intrinsicWidth : srcWidth;
        float mappedHeight = Math.abs(intrinsicHeight) <= Float.MAX_VALUE ? intrinsicHeight : srcHeight;

        long finalIntrinsicSize = ((long) Float.floatToRawIntBits(mappedWidth) << 32) | (Float.floatToRawIntBits(mappedHeight) & 0xFFFFFFFFL);

        long scaleFactor = this.contentScale.combine(finalIntrinsicSize, srcSize);
        // The product is used only when both packed factors are finite; otherwise the destination
        // size is returned unchanged.
        if (Math.abs(Float.intBitsToFloat((int) (scaleFactor >> 32))) <= Float.MAX_VALUE &&
                Math.abs(Float.intBitsToFloat((int) (scaleFactor & 0xFFFFFFFFL))) <= Float.MAX_VALUE) {
            return AppUtils2.multiplyFloatPairs(finalIntrinsicSize, scaleFactor);
        } else {
            return srcSize;
        }
    }

    // Fits the constraints to the painter's intrinsic size unless both dimensions are fixed.
    public final long scaleConstraints(long constraints) {
        // If both dimensions are fixed there is nothing to fit, so the constraints are returned as
        // given.
        boolean hasFixedWidth = Constraints.hasFixedWidth(constraints);
        boolean hasFixedHeight = Constraints.hasFixedHeight(constraints);

        if (hasFixedWidth && hasFixedHeight) {
            return constraints;
        }

        AsyncImageNode painterNode = (AsyncImageNode) this;
        // Constraints must be bounded in both directions before the max sizes can serve as a
        // starting point.
        boolean isConstrained = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
        long intrinsicSize = painterNode.painter.f();

        if (intrinsicSize != 9205357640488583168L) {
            float scaledWidth, scaledHeight;
            // With bounded constraints and exactly one side fixed, the starting size is the
            // maximum width and height.
            if (isConstrained && (hasFixedWidth || hasFixedHeight)) {
                scaledWidth = PackedConstraints.maxWidth(constraints);
                scaledHeight = PackedConstraints.maxHeight(constraints);
            } else {
                float resIntrinsicWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
                float resIntrinsicHeight = Float.intBitsToFloat((int) (intrinsicSize & 0xFFFFFFFFL));

                // Each finite dimension of painter.f() is clamped into its min–max range; for
                // example, a width of 500 with range 0..300 becomes 300. A non-finite dimension
                // falls back to the minimum.
                if (Math.abs(resIntrinsicWidth) <= Float.MAX_VALUE) {
                    int minWidth = PackedConstraints.minWidth(constraints);
                    int maxWidth = PackedConstraints.maxWidth(constraints);
                    int defaultFlag = SizeUtils.DEFAULT_FLAG;
                    scaledWidth = kotlin.ranges.RangesKt.coerceIn(resIntrinsicWidth, minWidth, maxWidth);
                } else {
                    scaledWidth = PackedConstraints.minWidth(constraints);
                }

                if (Math.abs(resIntrinsicHeight) <= Float.MAX_VALUE) {
                    int minHeight = PackedConstraints.minHeight(constraints);
                    int maxHeight = PackedConstraints.maxHeight(constraints);
                    int defaultFlag = SizeUtils.DEFAULT_FLAG;
                    scaledHeight = kotlin.ranges.RangesKt.coerceIn(resIntrinsicHeight, minHeight, maxHeight);
                } else {
                    scaledHeight = PackedConstraints.minHeight(constraints);
                }
            }

            // The starting size is then scaled by computeScaledSize, which reads painter.f()
            // again.
            long scaledSize = computeScaledSize(
                    ((long) Float.floatToRawIntBits(scaledWidth) << 32) | (Float.floatToRawIntBits(scaledHeight) & 0xFFFFFFFFL)
            );

            float finalWidth = Float.intBitsToFloat((int) (scaledSize >> 32));
            float finalHeight = Float.intBitsToFloat((int) (scaledSize & 0xFFFFFFFFL));

            // The scaled width and height are normalized and converted through widthOf and
            // heightOf against the original constraints before being copied into them.
            return Constraints.copy(constraints,
                    Constraints2.widthOf(FloatCompare.normalize(finalWidth), constraints), 0,
                    Constraints2.heightOf(FloatCompare.normalize(finalHeight), constraints), 0, 10);

        } else if (!isConstrained || ((AsyncImagePainter.b) painterNode.painter.Q.c.getValue()).a() == null) {
            return constraints;
        } else {
            return Constraints.copy(constraints, PackedConstraints.maxWidth(constraints), 0, PackedConstraints.maxHeight(constraints), 0, 10);
        }
    }

    @Override
    public final int maxIntrinsicHeight(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 measurable, int height) {
        long constraints = Constraints2.createConstraints(0, height, 0, 0, 13);
        ConstraintsSizeResolver sizeResolver = this.sizeResolver;
        if (sizeResolver != null) {
            sizeResolver.n(constraints);
        }
        AsyncImageNode painterNode = (AsyncImageNode) this;
        if (painterNode.painter.f() == 9205357640488583168L) {
            return measurable.mapStart(height);
        } else {
            constraints = scaleConstraints(constraints);
            int width = measurable.mapStart(height);
            return Math.max(PackedConstraints.minHeight(constraints), width);
        }
    }

    @Override
    public final int maxIntrinsicWidth(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 measurable, int height) {
        long constraints = Constraints2.createConstraints(0, 0, 0, height, 7);
        ConstraintsSizeResolver sizeResolver = this.sizeResolver;
        if (sizeResolver != null) {
            sizeResolver.n(constraints);
        }
        AsyncImageNode painterNode = (AsyncImageNode) this;
        if (painterNode.painter.f() == 9205357640488583168L) {
            return measurable.mapEnd(height);
        } else {
            constraints = scaleConstraints(constraints);
            int width = measurable.mapEnd(height);
            return Math.max(PackedConstraints.minWidth(constraints), width);
        }
    }
}
