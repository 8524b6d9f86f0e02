/*
 * Builds a piecewise 2D path over a time axis from knot times, one point per knot and a mode code
 * per segment. Each segment is either a straight line or a quarter of an axis-aligned ellipse
 * joining its two points. For curved segments the constructor precomputes a table that maps the
 * elapsed-time fraction to an angle, so the point moves along the arc at constant speed. The
 * interpolation methods pick the segment that covers a time, set its sine and cosine through
 * computeTrig, then read the position or velocity. Times outside the knot range are extrapolated
 * along the end tangent.
 */
package unnamed;

import java.util.Arrays;

public final class CubicSplineCurve extends BaseInterpolator
{
    /**
     * One span between two consecutive knots. A linear span uses x0..y1 and keeps its constant
     * velocity in offsetX and offsetY. A curved span uses offsetX and offsetY as the ellipse
     * centre and needs computeTrig before any getter.
     */
    public static final class CurveSegment
    {

        /**
         * Scratch buffer for the normalised cumulative arc length at each whole degree from 0 to
         * 90. It is static, so every curved segment built by any instance overwrites it, and only
         * the per-segment table keeps the result.
         */
        public static final double ARC_LENGTHS[] = new double[91];
        public double arcLength;
        public double cosValue;
        public double dx;
        public double dy;
        public double endX;
        public double invScale;
        public boolean linear;
        public double offsetX;
        public double offsetY;
        public double scale;
        public boolean reversed;
        public double sinValue;
        public double startX;
        public double table[];
        public double x0;
        public double x1;
        public double y0;
        public double y1;

        /**
         * Returns the x velocity: the angle-derivative of position, (dx*cos, -dy*sin), rescaled to
         * length scale, so a curved segment moves at its average speed. A reversed segment runs
         * its angle backwards in time, hence the sign flip. Call computeTrig first.
         */
        public final double getDerivativeX()
        {
            double d1 = dx * cosValue;
            double d2 = -dy * sinValue;
            double d = scale / Math.hypot(d1, d2);
            d1 *= d;
            d = d1;
            if (reversed)
            {
                d = -d1;
            }
            return d;
        }

        /**
         * Uses the same rescaled tangent as getDerivativeX and returns its y part.
         */
        public final double getDerivativeY()
        {
            double d1 = dx * cosValue;
            double d2 = -dy * sinValue;
            d1 = scale / Math.hypot(d1, d2);
            d2 = d2 * d1;
            d1 = d2;
            if (reversed)
            {
                d1 = -d2;
            }
            return d1;
        }

        /**
         * Maps time linearly from startX..endX onto x0..x1. With startX 0, endX 2, x0 10 and x1
         * 20, time 1 gives 15; times outside the span extrapolate.
         */
        public final double interpolateX(double d)
        {
            d = invScale * (d - startX);
            return x0 + d * (x1 - x0);
        }

        public final double interpolateY(double d)
        {
            d = invScale * (d - startX);
            return y0 + d * (y1 - y0);
        }

        /**
         * Position on the ellipse from the latest computeTrig. Unreversed, offsetX is x0 and dx is
         * x1 - x0, so angle 0 gives x0 and pi/2 gives x1, while getY goes from y0 to y1. Reversed
         * segments move the centre and run the angle from pi/2 down to 0.
         */
        public final double getX()
        {
            return offsetX + dx * sinValue;
        }

        public final double getY()
        {
            return offsetY + dy * cosValue;
        }

        /**
         * Turns a time into the segment's angle. The elapsed fraction, counted from endX when
         * reversed, is clamped to 0..1 and looked up in the 101-entry table with linear blending;
         * a fraction of 0.255 gives index 25.5, halfway between table[25] and table[26]. The
         * getters read sinValue and cosValue, so they must follow a computeTrig for the same time.
         */
        public final void computeTrig(double d)
        {
            double d1 = (reversed ? endX - d : d - startX) * invScale;
            double d2 = 0.0D;
            if (!(d1 <= 0.0D))
            {
                d2 = 1.0D;
                if (!(d1 >= 1.0D))
                {
                    // linear lookup in the arc-length table
                    double d3 = d1 * (double)(table.length - 1);
                    int i = (int)d3;
                    double d4 = table[i];
                    d2 = d4 + (table[i + 1] - d4) * (d3 - (double)i);
                }
            }
            // Table values are fractions of a quarter turn, so this angle runs from 0 to pi/2.
            double angle = d2 * 1.5707963267948966D;
            sinValue = Math.sin(angle);
            cosValue = Math.cos(angle);
        }

        public CurveSegment()
        {
        }
    }


    public final double knots[];
    public final CurveSegment segments[];

    /**
     * Segment k spans times ad[k]..ad[k+1] between points ad1[k] and ad1[k+1]. ad needs at least
     * two times in increasing order for the segment search, ai needs a code for each segment, and
     * ad1 needs an x,y pair for each knot.
     */
    public CubicSplineCurve(int ai[], double ad[], double ad1[][])
    {
        knots = ad;
        segments = new CurveSegment[ad.length - 1];
        int lastArcMode = 1;
        int mode = 1;
        for (int k = 0; k < segments.length; k++)
        {
            // Code 0 makes a straight segment. Codes 1 and 2 pick one of the two arc directions
            // and remember it, code 3 flips the remembered direction, and codes 4 and 5 choose by
            // the sign of the y change. Any other code repeats the previous mode, and mode 1
            // applies before the first segment.
            int l = ai[k];
            if (l == 0)
            {
                mode = 3;
            } else
            if (l == 1)
            {
                lastArcMode = 1;
                mode = lastArcMode;
            } else
            if (l == 2)
            {
                lastArcMode = 2;
                mode = lastArcMode;
            } else
            if (l == 3)
            {
                // alternate between the two arc directions
                lastArcMode = lastArcMode != 1 ? 1 : 2;
                mode = lastArcMode;
            } else
            if (l == 4)
            {
                mode = 4;
            } else
            if (l == 5)
            {
                mode = 5;
            }
            double d6 = ad[k];
            double d13 = ad[k + 1];
            double d7 = ad1[k][0];
            double d8 = ad1[k][1];
            double d9 = ad1[k + 1][0];
            double d10 = ad1[k + 1][1];
            CurveSegment curvesegment = new CurveSegment();
            curvesegment.linear = false;
            double d = d9 - d7;
            double d14 = d10 - d8;
            // The reversed flag decides which corner the arc bends around: the centre is (x1, y0)
            // when reversed, otherwise (x0, y1).
            if (mode == 1)
            {
                curvesegment.reversed = true;
            } else
            if (mode == 4)
            {
                curvesegment.reversed = d14 > 0.0D;
            } else
            if (mode == 5)
            {
                curvesegment.reversed = d14 < 0.0D;
            } else
            {
                curvesegment.reversed = false;
            }
            curvesegment.startX = d6;
            curvesegment.endX = d13;
            double duration = d13 - d6;
            double invScale = curvesegment.invScale = 1.0D / duration;
            if (3 == mode)
            {
                curvesegment.linear = true;
            }
            // A step under 0.001 on either axis has no usable ellipse, so the segment falls back
            // to a straight line, as with code 0.
            if (!curvesegment.linear && !(Math.abs(d) < 0.001D) && !(Math.abs(d14) < 0.001D))
            {
                curvesegment.table = new double[101];
                double ad2[] = curvesegment.table;
                boolean flag = curvesegment.reversed;
                curvesegment.dx = (double)(flag ? -1 : 1) * d;
                curvesegment.dy = (double)(flag ? 1 : -1) * d14;
                curvesegment.offsetX = flag ? d9 : d7;
                curvesegment.offsetY = flag ? d8 : d10;
                double d12 = d8 - d10;
                double d11 = 0.0D;
                double previousX = 0.0D;
                double previousY = 0.0D;
                double ad3[] = CurveSegment.ARC_LENGTHS;
                // cumulative arc length over a quarter ellipse
                for (int i = 0; i < 91; i++)
                {
                    // i*90/90 degrees is simply i degrees, so the quarter turn is sampled at each
                    // whole degree.
                    double angle = Math.toRadians((double)i * 90D / 90D);
                    double x = Math.sin(angle) * d;
                    double y = Math.cos(angle) * d12;
                    if (i > 0)
                    {
                        d11 += Math.hypot(x - previousX, y - previousY);
                        ad3[i] = d11;
                    }
                    previousY = y;
                    previousX = x;
                }

                curvesegment.arcLength = d11;
                for (int i = 0; i < 91; i++)
                {
                    // After dividing by the total, entries rise from 0 at 0 degrees to 1 at 90
                    // degrees. d11 is positive here because both axes passed the 0.001 test.
                    ad3[i] /= d11;
                }

                // Inverts the arc-length curve: for each length fraction i/100 it finds the degree
                // at which that fraction is reached and stores that degree over 90. On a miss,
                // binarySearch returns -(insertion point) - 1, so ad3[insertion - 1] is the first
                // entry above the target and ad3[lower] the one below. With ad3[30] = 0.32,
                // ad3[31] = 0.34 and a target of 0.33, the stored value is 30.5 / 90.
                for (int i = 0; i < 101; i++)
                {
                    double d19 = (double)i / 100D;
                    int index = Arrays.binarySearch(ad3, d19);
                    if (index >= 0)
                    {
                        ad2[i] = (double)index / 90D;
                    } else
                    if (index == -1)
                    {
                        ad2[i] = 0.0D;
                    } else
                    {
                        int insertion = -index;
                        int lower = insertion - 2;
                        double lowerValue = ad3[lower];
                        ad2[i] = ((d19 - lowerValue) / (ad3[insertion - 1] - lowerValue) + (double)lower) / 90D;
                    }
                }

                // scale is the average speed, total arc length over the duration; the derivative
                // getters use it.
                curvesegment.scale = curvesegment.arcLength * curvesegment.invScale;
            } else
            {
                curvesegment.linear = true;
                curvesegment.x0 = d7;
                curvesegment.x1 = d9;
                curvesegment.y0 = d8;
                curvesegment.y1 = d10;
                curvesegment.arcLength = Math.hypot(d14, d);
                curvesegment.scale = curvesegment.arcLength * invScale;
                // In a straight segment offsetX and offsetY hold the constant velocity rather than
                // a centre; a move of 6 in x over 2 time units gives 3.
                curvesegment.offsetX = d / duration;
                curvesegment.offsetY = d14 / duration;
            }
            segments[k] = curvesegment;
        }
    }

    /**
     * Returns x only. Before the first knot the value continues along the start tangent, and after
     * the last knot along the end tangent. Inside the range the first segment whose endX is at
     * least d is used, so a time on a shared knot belongs to the earlier segment.
     */
    @Override
    public final double interpolate(double d)
    {
        CurveSegment acurvesegment[] = segments;
        CurveSegment first = acurvesegment[0];
        double d3 = first.startX;
        if (d < d3)
        {
            // extrapolate before the first segment
            double d4 = d - d3;
            if (first.linear)
            {
                double d5 = first.interpolateX(d3);
                return d4 * acurvesegment[0].offsetX + d5;
            }
            first.computeTrig(d3);
            double d5 = acurvesegment[0].getX();
            return acurvesegment[0].getDerivativeX() * d4 + d5;
        }
        if (d > acurvesegment[acurvesegment.length - 1].endX)
        {
            double d1 = acurvesegment[acurvesegment.length - 1].endX;
            int k1 = acurvesegment.length - 1;
            if (!acurvesegment[k1].linear)
            {
                acurvesegment[k1].computeTrig(d1);
                return acurvesegment[k1].getDerivativeX() * (d - d1) + acurvesegment[k1].getX();
            }
            double d2 = acurvesegment[k1].interpolateX(d1);
            return (d - d1) * acurvesegment[k1].offsetX + d2;
        }
        for (int i = 0; i < acurvesegment.length; i++)
        {
            CurveSegment curvesegment = acurvesegment[i];
            if (d <= curvesegment.endX)
            {
                if (curvesegment.linear)
                {
                    return curvesegment.interpolateX(d);
                }
                curvesegment.computeTrig(d);
                return acurvesegment[i].getX();
            }
        }
        // Reached only when d is NaN, because every comparison above is then false.
        return Double.NaN;
    }

    /**
     * Fills ad[0] and ad[1] with x and y at time d, choosing the segment and extrapolating along
     * the tangent as interpolate does.
     */
    @Override
    public final void interpolateWithSlope(double d, double ad[])
    {
        CurveSegment acurvesegment[] = segments;
        CurveSegment first = acurvesegment[0];
        double d1 = first.startX;
        if (d < d1)
        {
            double d3 = d - d1;
            if (first.linear)
            {
                double d5 = first.interpolateX(d1);
                CurveSegment segment = acurvesegment[0];
                ad[0] = segment.offsetX * d3 + d5;
                double d11 = segment.interpolateY(d1);
                ad[1] = d3 * acurvesegment[0].offsetY + d11;
                return;
            }
            first.computeTrig(d1);
            double d5 = acurvesegment[0].getX();
            ad[0] = acurvesegment[0].getDerivativeX() * d3 + d5;
            double d11 = acurvesegment[0].getY();
            ad[1] = acurvesegment[0].getDerivativeY() * d3 + d11;
            return;
        }
        if (d > acurvesegment[acurvesegment.length - 1].endX)
        {
            double d10 = acurvesegment[acurvesegment.length - 1].endX;
            double d11 = d - d10;
            int i = acurvesegment.length - 1;
            CurveSegment last = acurvesegment[i];
            if (last.linear)
            {
                double d5 = last.interpolateX(d10);
                CurveSegment segment = acurvesegment[i];
                ad[0] = segment.offsetX * d11 + d5;
                double d2 = segment.interpolateY(d10);
                ad[1] = d11 * acurvesegment[i].offsetY + d2;
                return;
            }
            // computeTrig clamps the fraction, so a d beyond endX gives the same angle as endX
            // itself.
            last.computeTrig(d);
            double d5 = acurvesegment[i].getX();
            ad[0] = acurvesegment[i].getDerivativeX() * d11 + d5;
            double d2 = acurvesegment[i].getY();
            ad[1] = acurvesegment[i].getDerivativeY() * d11 + d2;
            return;
        }
        for (int i = 0; i < acurvesegment.length; i++)
        {
            CurveSegment curvesegment = acurvesegment[i];
            if (d <= curvesegment.endX)
            {
                if (curvesegment.linear)
                {
                    ad[0] = curvesegment.interpolateX(d);
                    ad[1] = acurvesegment[i].interpolateY(d);
                    return;
                }
                curvesegment.computeTrig(d);
                ad[0] = acurvesegment[i].getX();
                ad[1] = acurvesegment[i].getY();
                return;
            }
        }
    }

    /**
     * Same computation as interpolateWithSlope, with the results written into af as floats.
     */
    @Override
    public final void interpolateFloat(double d, float af[])
    {
        CurveSegment acurvesegment[] = segments;
        CurveSegment first = acurvesegment[0];
        double d1 = first.startX;
        if (d < d1)
        {
            double d11 = d - d1;
            if (first.linear)
            {
                double d5 = first.interpolateX(d1);
                CurveSegment segment = acurvesegment[0];
                af[0] = (float)(segment.offsetX * d11 + d5);
                double d3 = segment.interpolateY(d1);
                af[1] = (float)(d11 * acurvesegment[0].offsetY + d3);
                return;
            }
            first.computeTrig(d1);
            double d5 = acurvesegment[0].getX();
            af[0] = (float)(acurvesegment[0].getDerivativeX() * d11 + d5);
            double d3 = acurvesegment[0].getY();
            af[1] = (float)(acurvesegment[0].getDerivativeY() * d11 + d3);
            return;
        }
        if (d > acurvesegment[acurvesegment.length - 1].endX)
        {
            double d7 = acurvesegment[acurvesegment.length - 1].endX;
            double d2 = d - d7;
            int i = acurvesegment.length - 1;
            CurveSegment last = acurvesegment[i];
            if (last.linear)
            {
                double d3 = last.interpolateX(d7);
                CurveSegment segment = acurvesegment[i];
                af[0] = (float)(segment.offsetX * d2 + d3);
                double d5 = segment.interpolateY(d7);
                af[1] = (float)(d2 * acurvesegment[i].offsetY + d5);
                return;
            }
            last.computeTrig(d);
            af[0] = (float)acurvesegment[i].getX();
            af[1] = (float)acurvesegment[i].getY();
            af[0] += (float)(acurvesegment[i].getDerivativeX() * d2);
            af[1] += (float)(acurvesegment[i].getDerivativeY() * d2);
            return;
        }
        for (int i = 0; i < acurvesegment.length; i++)
        {
            CurveSegment curvesegment = acurvesegment[i];
            if (d <= curvesegment.endX)
            {
                if (curvesegment.linear)
                {
                    af[0] = (float)curvesegment.interpolateX(d);
                    af[1] = (float)acurvesegment[i].interpolateY(d);
                    return;
                }
                curvesegment.computeTrig(d);
                af[0] = (float)acurvesegment[i].getX();
                af[1] = (float)acurvesegment[i].getY();
                return;
            }
        }
    }

    /**
     * Fills ad with the velocity (x, y) at d. d is first clamped to the knot range, so nothing is
     * extrapolated, and straight segments return their stored constant velocity.
     */
    @Override
    public final void clampedValues(double d, double ad[])
    {
        CurveSegment acurvesegment[] = segments;
        double d1 = acurvesegment[0].startX;
        if (d < d1)
        {
            d = d1;
        } else
        if (d > acurvesegment[acurvesegment.length - 1].endX)
        {
            d = acurvesegment[acurvesegment.length - 1].endX;
        }
        for (int i = 0; i < acurvesegment.length; i++)
        {
            CurveSegment curvesegment = acurvesegment[i];
            if (d <= curvesegment.endX)
            {
                if (curvesegment.linear)
                {
                    ad[0] = curvesegment.offsetX;
                    ad[1] = curvesegment.offsetY;
                    return;
                }
                curvesegment.computeTrig(d);
                ad[0] = acurvesegment[i].getDerivativeX();
                ad[1] = acurvesegment[i].getDerivativeY();
                return;
            }
        }
    }

    /**
     * Returns the constructor's array itself, not a copy.
     */
    @Override
    public final double[] getKnots()
    {
        return knots;
    }
}
