/*
 * Fling decay model backed by a spline fling curve built from the shared scroll friction and a
 * density. For a start value and an initial velocity it gives the velocity and the position at a
 * time in nanoseconds, the total duration in nanoseconds and the final position.
 */
package unnamed;

public final class ExponentialDecayModel implements PathMath {
    public final SplineFlingCurve curve;

    public ExponentialDecayModel(DensityConverter density) {
        this.curve = new SplineFlingCurve(DensityHelper.scrollFriction, density);
    }

    @Override
    public final float scaleValue(float f, long j) {
        // Nanoseconds to milliseconds, the unit the curve's duration is compared in.
        long j2 = j / 1000000;
        SplineFlingCurve.FlingResult flingInfo = this.curve.flingInfo(f);
        long j3 = flingInfo.duration;
        // Fraction of the fling elapsed, e.g. 150 ms into a 600 ms fling gives 0.25; a
        // non-positive duration counts as finished, 1.0.
        float f2 = j3 > 0 ? (float) j2 / j3 : 1.0f;
        float coefficient = CubicEasing.fromProgress(f2).velocityCoefficient;
        float velocity = flingInfo.initialVelocity;
        // Eased distance per millisecond times 1000 gives units per second, signed like the
        // initial velocity.
        return Math.signum(velocity) * coefficient * flingInfo.distance / j3 * 1000.0f;
    }

    @Override
    public final float scaleFromPivot(float f, float f2, long j) {
        long j2 = j / 1000000;
        SplineFlingCurve.FlingResult flingInfo = this.curve.flingInfo(f2);
        long j3 = flingInfo.duration;
        float f3 = j3 > 0 ? (float) j2 / j3 : 1.0f;
        float f4 = flingInfo.distance;
        float coefficient = CubicEasing.fromProgress(f3).distanceCoefficient;
        float velocity = flingInfo.initialVelocity;
        // Offsets the start value f by the eased share of the total fling distance, in the
        // direction of the velocity.
        return (Math.signum(velocity) * f4 * coefficient) + f;
    }

    @Override
    public final long packFloat(float f) {
        double dSplineDeceleration = this.curve.splineDeceleration(f);
        // Duration in ms is exp(deceleration / (rate - 1)) * 1000, cut to whole milliseconds and
        // then scaled to nanoseconds.
        return ((long) (Math.exp(dSplineDeceleration / (SplineConstants.decelerationRate - 1.0d)) * 1000.0d)) * 1000000L;
    }

    @Override
    public final float combine(float f, float f2) {
        SplineFlingCurve splineCurve = this.curve;
        double dSplineDeceleration = splineCurve.splineDeceleration(f2);
        double d = SplineConstants.decelerationRate;
        double d1 = splineCurve.flingFriction * splineCurve.friction;
        // Total fling distance is exp(rate / (rate - 1) * deceleration) times the two friction
        // factors; it is added to the start f with the velocity's sign.
        float fExp = (float) (Math.exp((d / (d - 1.0d)) * dSplineDeceleration) * d1);
        return (Math.signum(f2) * fExp) + f;
    }
}
