/*
 * Computes gesture geometry from pointer positions packed into longs, the high 32 bits holding one
 * float coordinate and the low 32 bits the other. averageOffset finds the centroid of selected
 * points, averageMagnitude measures their mean distance from it, and weightedRotation turns
 * per-point angle changes around the previous and current centroids into one rotation in degrees.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RotationMath {
    // Angle of the offset in degrees.
    public static final float angleOf(long offset) {
        // Both coordinates zero returns 0 directly; otherwise the result is minus atan2 of the
        // high float over the low float, so high 0, low 1 gives 0 and high 1, low 0 gives -90.
        if (Float.intBitsToFloat((int) (offset >> 32)) == 0.0f && Float.intBitsToFloat((int) (offset & 4294967295L)) == 0.0f) {
            return 0.0f;
        }
        return ((float) (-Math.atan2(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L))))) * 180.0f / 3.1415927f;
    }

    public static final float averageMagnitude(GestureTrace gestureTrace, boolean useCurrent) {
        long average = averageOffset(gestureTrace, useCurrent, new PointPredicate(3));
        // No point passed the filter, so averageOffset returned its NaN sentinel and there is no
        // centroid to measure from.
        if (OffsetMath.isEqual(average, 9205357640488583168L)) {
            return 0.0f;
        }
        float magnitude = 0.0f;
        int count = 0;
        for (GesturePoint gesturePoint : gestureTrace.points) {
            // Only points active in both frames are summed and counted, a test separate from the
            // PointPredicate used for the centroid.
            if (gesturePoint.currentActive && gesturePoint.previousActive) {
                count++;
                long position = useCurrent ? gesturePoint.currentPosition : gesturePoint.previousPosition;
                magnitude = OffsetMath.magnitude(OffsetMath.minus(position, average)) + magnitude;
            }
        }
        return magnitude / count;
    }

    public static final long averageOffset(GestureTrace gestureTrace, boolean useCurrent, Function1<? super GesturePoint, Boolean> filter) {
        List<GesturePoint> points = gestureTrace.points;
        int size = points.size();
        long sum = 0L;
        int count = 0;
        for (int index = 0; index < size; index++) {
            GesturePoint gesturePoint = points.get(index);
            if (filter.invoke(gesturePoint).booleanValue()) {
                sum = OffsetMath.plus(sum, useCurrent ? gesturePoint.currentPosition : gesturePoint.previousPosition);
                count++;
            }
        }
        if (count == 0) {
            // Both coordinates NaN: no offset available.
            return 9205357640488583168L;
        }
        return OffsetMath.divide(count, sum);
    }

    public static final float weightedRotation(GestureTrace gestureTrace) {
        int activeCount = 0;
        for (GesturePoint gesturePoint : gestureTrace.points) {
            if (gesturePoint.previousActive && gesturePoint.currentActive) {
                activeCount++;
            }
        }
        // Rotation needs at least two points active in both frames; with fewer, it returns 0.
        if (activeCount >= 2) {
            long currentAverage = averageOffset(gestureTrace, true, new PointPredicate(3));
            long previousAverage = averageOffset(gestureTrace, false, new PointPredicate(3));
            float totalWeight = 0.0f;
            float weightedRotationSum = 0.0f;
            for (GesturePoint gesturePoint2 : gestureTrace.points) {
                if (gesturePoint2.currentActive && gesturePoint2.previousActive) {
                    long currentPosition = gesturePoint2.currentPosition;
                    // Each delta is measured from the centroid of its own frame, so moving the
                    // whole gesture without turning it adds no rotation.
                    long previousDelta = OffsetMath.minus(gesturePoint2.previousPosition, previousAverage);
                    long currentDelta = OffsetMath.minus(currentPosition, currentAverage);
                    float previousAngle = angleOf(previousDelta);
                    float rotation = angleOf(currentDelta) - previousAngle;
                    // The weight is half the length of the two deltas' sum, so points far from the
                    // centroid count more than points near it.
                    float weight = OffsetMath.magnitude(OffsetMath.plus(currentDelta, previousDelta)) / 2.0f;
                    // Wraps the difference into -180 to 180: previous 170 and current -170 give
                    // -340, which becomes 20.
                    if (rotation > 180.0f) {
                        rotation -= 360.0f;
                    } else if (rotation < -180.0f) {
                        rotation += 360.0f;
                    }
                    weightedRotationSum += rotation * weight;
                    totalWeight += weight;
                }
            }
            // A zero total weight would divide by zero, so that case falls through to 0.
            if (totalWeight != 0.0f) {
                return weightedRotationSum / totalWeight;
            }
        }
        return 0.0f;
    }
}
