/*
 * Rounds the sharp corners of a Lottie path shape by an animated radius, redrawing the drawable
 * when a() is called. apply first counts how many output points the shape needs, then reuses or
 * rebuilds a cached output shape of that size. It then fills that shape in one pass, turning each
 * sharp corner into two points joined by a curve and copying every other point as it is.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class RoundedCornersModifier implements TariffEditor, ov0.a {

    // Factor that pulls the control points of a rounded corner towards the corner vertex.
    private static final float MAGIC_NUMBER = 0.5519f;

    public final LottieDrawable drawable;
    /**
     * The corner radius, whose current value is read once at the start of each apply call.
     */
    public final ov0<Float, Float> radiusAnimation;

    // Persistent value to avoid allocations on each evaluation.
    public z5c cachedShape;

    public RoundedCornersModifier(
            LottieDrawable drawable,
            com.airbnb.lottie.model.layer.a layer,
            RadiusSource roundedCorners) {
        this.drawable = drawable;
        this.radiusAnimation = roundedCorners.radius.t();
        layer.g(this.radiusAnimation);
        this.radiusAnimation.a(this);
    }

    @Override
    public void setContents(List<ye2> contentsBefore, List<ye2> contentsAfter) {}

    @Override
    public void a() {
        // Invalidating the drawable makes it draw again with the current radius.
        drawable.invalidateSelf();
    }

    @Override
    public void setListener(y5c listener) {
        // The listener is passed on to the radius animation rather than kept here.
        radiusAnimation.a(listener);
    }

    @Override
    public z5c apply(z5c input) {
        ArrayList<BezierSegment> inShape = input.a;
        // A shape with two or fewer segments has no corner to round and is returned unchanged.
        if (inShape.size() <= 2) {
            return input;
        }

        float radius = radiusAnimation.f();
        // A zero radius also returns the input object itself, without touching the cache.
        if (radius == 0) {
            return input;
        }

        final ArrayList<BezierSegment> inCurves = input.a;

        int newPointCount = 0;
        // This loop only counts points: each segment adds 1 output point, or 2 when both control
        // points lie on the previous vertex. For a closed square with four such corners, the count
        // is 8.
        for (int i = inCurves.size() - 1; i >= 0; i--) {
            BezierSegment curIn = inCurves.get(i);
            // floorMod turns index -1 into the last segment, so segment 0 is paired with the final
            // one.
            BezierSegment prevIn = inCurves.get(floorMod(i - 1, inCurves.size()));

            // A sharp corner (both control points on the vertex) becomes two points; anything else,
            // including the ends of an open path, stays a single point.
            BezierSegment shapeDataInPoint = prevIn;
            PointF inPoint = (i == 0 && !input.c) ? input.b : shapeDataInPoint.vertex;
            PointF outPoint = (i == 0 && !input.c) ? inPoint : prevIn.controlPoint2;
            PointF prevVertex = inPoint;
            PointF currentVertex = curIn.controlPoint1;

            boolean isFirstOrLast = !input.c && (i == 0 || i == inCurves.size() - 1);
            if (!outPoint.equals(prevVertex) || !currentVertex.equals(prevVertex) || isFirstOrLast) {
                newPointCount++;
            } else {
                newPointCount += 2;
            }
        }
        // The cache is rebuilt only when the point count changes; otherwise its segments are
        // overwritten in place, so the returned shape is shared and changes on the next apply.
        if (cachedShape == null || cachedShape.a.size() != newPointCount) {
            final ArrayList<BezierSegment> pathPoints = new ArrayList<>(newPointCount);
            for (int i = 0; i < newPointCount; i++) {
                pathPoints.add(new BezierSegment());
            }
            cachedShape = new z5c(new PointF(0f, 0f), false, pathPoints);
        }

        final z5c outShape = cachedShape;
        // The output copies c from the input, and outShape.a receives the input's start
        // coordinates; a rounded corner at index 0 calls it again with p0.
        outShape.c = input.c;

        PointF newStartPoint = input.b;
        outShape.a(newStartPoint.x, newStartPoint.y);

        ArrayList<BezierSegment> outCurves = outShape.a;
        int currentOutPointIndex = 0;
        // This pass must use exactly the same sharp-corner test as the counting loop, because the
        // index advances by 1 or 2 per segment and would otherwise run past the list sized above.
        for (int i = 0; i < inCurves.size(); i++) {
            BezierSegment curPoint = inCurves.get(i);
            BezierSegment prevPoint = inCurves.get(floorMod(i - 1, inCurves.size()));
            BezierSegment prevPrevPoint = inCurves.get(floorMod(i - 2, inCurves.size()));

            boolean donePoint = false;
            BezierSegment shapeDataInPoint = prevPoint;
            PointF inPoint = (i == 0 && !input.c) ? input.b : shapeDataInPoint.vertex;
            PointF outPoint = (i == 0 && !input.c) ? inPoint : prevPoint.controlPoint2;
            PointF prevVertex = inPoint;
            PointF currentVertex = curPoint.controlPoint1;
            PointF prevPrevVertex = prevPrevPoint.vertex;
            PointF vertex = curPoint.vertex;

            boolean isFirstOrLast = !input.c && (i == 0 || i == inCurves.size() - 1);
            if (outPoint.equals(prevVertex) && currentVertex.equals(prevVertex) && !isFirstOrLast) {
                // Both control points sit on the vertex: replace the sharp corner with a rounded one.
                PointF preV2 = prevVertex;
                float d1x = preV2.x - prevPrevVertex.x;
                float d1y = preV2.y - prevPrevVertex.y;
                float d2x = vertex.x - preV2.x;
                float d2y = vertex.y - preV2.y;

                // For a positive radius, a zero-length edge makes radius / hypo infinite, and the
                // min below then caps the factor at 0.5.
                float hypo1 = (float) Math.hypot(d1x, d1y);
                float hypo2 = (float) Math.hypot(d2x, d2y);

                float roundFactor = 0.5f;
                // Each cut is capped at half its edge. With edges of length 100, a radius of 20
                // gives a factor of 0.2, while a radius of 80 is capped at 0.5.
                float prevFactor = Math.min(radius / hypo1, roundFactor);
                float nextFactor = Math.min(radius / hypo2, roundFactor);
                float p1x = preV2.x;
                float p0x = MathOutline.interpolate(prevPrevVertex.x, p1x, prevFactor, p1x);
                float p1y = preV2.y;
                float p0y = MathOutline.interpolate(prevPrevVertex.y, p1y, prevFactor, p1y);
                float p2x = MathOutline.interpolate(vertex.x, p1x, nextFactor, p1x);
                float p2y = MathOutline.interpolate(vertex.y, p1y, nextFactor, p1y);
                // Each control point moves MAGIC_NUMBER of the way from p0 or p2 toward the corner
                // p1. With p0x = 80 and p1x = 100, cp0x = 80 + 20 * 0.5519 = 91.038.
                float cp0x = p0x - (p0x - p1x) * MAGIC_NUMBER;
                float cp0y = p0y - (p0y - p1y) * MAGIC_NUMBER;
                float cp1x = p2x - (p2x - p1x) * MAGIC_NUMBER;
                float cp1y = p2y - (p2y - p1y) * MAGIC_NUMBER;
                // The previous output point takes p0 as its vertex and outgoing control, the
                // current one carries the curve to p2, and the next one starts with control p2,
                // which is why the index advances by two.
                BezierSegment outPoint2 = outCurves.get(floorMod(currentOutPointIndex - 1, outCurves.size()));
                BezierSegment outPoint1 = outCurves.get(currentOutPointIndex);
                BezierSegment outPoint0 = outPoint2;
                outPoint0.controlPoint2.set(p0x, p0y);
                outPoint0.vertex.set(p0x, p0y);
                if (i == 0) {
                    outShape.a(p0x, p0y);
                }
                outPoint1.controlPoint1.set(cp0x, cp0y);
                BezierSegment pointToSet = outCurves.get(currentOutPointIndex + 1);
                outPoint1.controlPoint2.set(cp1x, cp1y);
                outPoint1.vertex.set(p2x, p2y);
                pointToSet.controlPoint1.set(p2x, p2y);
                currentOutPointIndex += 2;
                donePoint = true;
            }

            if (!donePoint) {
                // For a point that is not rounded, the previous output point copies prevPoint's
                // vertex and outgoing control, and the current one copies curPoint's incoming
                // control; at index 0 the -1 wraps to the last output point.
                BezierSegment outPoint1 = outCurves.get(floorMod(currentOutPointIndex - 1, outCurves.size()));
                BezierSegment outPoint0 = outCurves.get(currentOutPointIndex);
                outPoint1.controlPoint2.set(prevPoint.controlPoint2.x, prevPoint.controlPoint2.y);
                outPoint1.vertex.set(prevPoint.vertex.x, prevPoint.vertex.y);
                outPoint0.controlPoint1.set(curPoint.controlPoint1.x, curPoint.controlPoint1.y);
                currentOutPointIndex++;
            }
        }

        return outShape;
    }

    public static int floorMod(int x, int y) {
        // Example: floorMod(-1, 5) gives div = 0, the signs differ and 0 * 5 != -1, so the
        // quotient becomes -1 and the result is -1 + 5 = 4. A y of 0 throws ArithmeticException.
        final int div = x / y;
        // if the signs are different and the division is not exact, round the quotient down
        return x - ((x ^ y) < 0 && div * y != x ? div - 1 : div) * y;
    }
}
