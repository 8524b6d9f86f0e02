/*
 * Shared constant easing curves, each a BezierCurveEasing built from four control values, plus one
 * shared SharedHelpers instance created with 8.
 */
package unnamed;

public final class MotionTokens {
    public static final BezierCurveEasing fastOutSlowIn = new BezierCurveEasing(0.4F, 0.0F, 0.2F, 1.0F);
    public static final BezierCurveEasing linearOutSlowIn = new BezierCurveEasing(0.0F, 0.0F, 0.2F, 1.0F);
    public static final BezierCurveEasing fastOutLinearIn = new BezierCurveEasing(0.4F, 0.0F, 1.0F, 1.0F);
    public static final SharedHelpers sharedHelpers = new SharedHelpers(8);
}
