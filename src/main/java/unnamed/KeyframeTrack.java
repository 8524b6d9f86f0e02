/*
 * A keyframe track that drives a periodic wave. build sorts the keyframes, fills a CurveState with
 * per-keyframe arrays, builds a period curve with running integrals, and creates a spline over
 * keyframe positions. evaluate uses that spline to get offset, phase and amplitude at a position,
 * adds the integrated period to the phase, shapes the result by the wave type, and returns wave
 * times amplitude plus offset. build must run before evaluate, because evaluate reads state. The
 * subclasses write evaluate's result to one channel of a FloatTarget.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public abstract class KeyframeTrack {
    public String label;
    /**
     * When non-null, build parses this as a parenthesised, comma-separated list of numbers. The
     * result becomes curve.extra, the custom wave used by type 7.
     */
    public String params = null;
    public final ArrayList<Keyframe> keyframes = new ArrayList<>();
    /**
     * Copied into curve.count by build to choose the wave shape in evaluate. Values 1 to 7 pick a
     * shape; 0 and any other value give a sine.
     */
    public int curveType = 0;
    public int mode = 0;
    public CurveState state;


    /**
     * One keyframe. percent gives its position, time its period sample, inTangent the wave offset,
     * outTangent the phase and value the amplitude, as read by build and evaluate.
     */
    public static final class Keyframe {
        public final float value;
        public final float inTangent;
        public final float outTangent;
        public final float time;
        public final int percent;

        public Keyframe(float time, float inTangent, float outTangent, float value, int percent) {
            this.percent = percent;
            this.value = value;
            this.inTangent = inTangent;
            this.time = time;
            this.outTangent = outTangent;
        }
    }

    /**
     * Per-keyframe arrays in sorted order, the spline over positions, and the output buffer. Every
     * evaluate call on this track overwrites the buffer.
     */
    public static final class CurveState {
        public ChartPeriodData curve;
        public float[] times;
        public float[] values;
        public float[] inTangents;
        public float[] outTangents;
        public double[] positions;

        public BaseInterpolator spline;
        public double[] output;

    }

    public static final class IndexedTrack extends KeyframeTrack {
        public int channel;

        /**
         * Writes evaluate(time) to the configured channel of the target. ChannelTrack below does
         * the same.
         */
        @Override
        public final void apply(FloatTarget target, float time) {
            target.setValue(evaluate(time), channel);
        }
    }

    public static final class ChannelTrack extends KeyframeTrack {
        public int channel;
        @Override
        public final void apply(FloatTarget target, float time) {
            target.setValue(evaluate(time), channel);
        }
    }


    public void onBind(Object node) {}

    public void apply(FloatTarget target, float time) {}


    public final float evaluate(float alphaInterpolator) {
        CurveState s = state;
        double period = 0;

        // With two or more keyframes, the spline fills output with offset, phase and amplitude at
        // this position. With one keyframe, build leaves spline null and that keyframe's values
        // are copied instead.
        if (s.spline != null) {
            s.spline.interpolate(alphaInterpolator, s.output);
        } else {
            float[] d = s.inTangents;
            s.output[0] = d[0];
            d = s.outTangents;
            s.output[1] = d[0];
            d = s.values;
            s.output[2] = d[0];
        }

        double offset = s.output[0];
        double phase = s.output[1];
        ChartPeriodData curve = s.curve;
        double m = alphaInterpolator;
        // Integral of the normalized period curve from 0 up to the given position
        if (!(m <= 0)) {
            // Positions at or below 0 give 0, and positions at or above 1 give 1. Only positions
            // strictly inside the range integrate the curve.
            if (m >= 1) {
                period = 1;
            } else {
                // Finds the segment whose right end is at or after m. A miss returns minus the
                // insertion point minus one, which is turned back into the insertion point; an
                // exact hit keeps its index.
                int p = Arrays.binarySearch(curve.positions, m);

                if(p<0){
                    p=-p-1;
                }
                double w = curve.periods[p - 1];
                double i = (curve.periods[p] - curve.periods[p - 1])
                        / (curve.positions[p] - curve.positions[p - 1]);
                double x = curve.positions[p - 1];
                // The period changes linearly from w at x with slope i, so its integral from x to
                // m is w(m-x) + i(m-x)²/2; scratch[p-1] adds the integral up to x. Example:
                // positions 0 and 0.5 with periods 1 and 2 give i = 2. At m = 0.25 this is 0.0625
                // + 0.25 + 0 = 0.3125.
                period = (m * m - x * x) * i / 2.0 + ((m - x) * (w - i * x) + curve.scratch[p - 1]);
            }
        } else {
            period = 0;
        }

        phase += period;
        double waveType;

        // Wave shape selected by the curve type
        switch (curve.count) {
            case 1:
                // Square wave: +1 in the first half of each cycle, -1 in the second half, and 0
                // exactly at 0.5.
                waveType = Math.signum(0.5 - (phase % 1));
                break;
            case 2:
                // Triangle: phase 0 gives 0, phase 0.25 gives 1, and phase 0.75 gives -1.
                waveType = 1 - Math.abs((4 * phase + 1) % 4 - 2);
                break;
            case 3:
                // Rising sawtooth: phase 0 gives 0 and phase 0.25 gives 0.5.
                waveType = (2 * phase + 1) % 2 - 1;
                break;
            case 4:
                // Falling sawtooth: phase 0 gives 0 and phase 0.25 gives -0.5.
                waveType = 1 - (2 * phase + 1) % 2;
                break;
            case 5:
                waveType = Math.cos(Math.PI * 2 * (phase + s.output[1]));
                break;
            case 6:
                // Bounce: the inner line is -1 at phase 0 and 0 at phase 0.25. Squaring and
                // subtracting from 1 gives 0 and 1 respectively.
                waveType = 1 - Math.abs(4 * phase % 4 - 2);
                waveType = 1 - waveType * waveType;
                break;
            case 7:
                // Custom shape: reads the spline built from params at the fractional part of the
                // phase.
                waveType = curve.extra.getValue(phase % 1);
                break;
            default:
                waveType = Math.sin(Math.PI * 2 * phase);
                break;
        }

        // Scales the wave by the amplitude and shifts it by the offset.
        double yvalue = waveType * s.output[2] + offset;

        return (float) yvalue;
    }


    public final void build() {
        ArrayList<Keyframe> kfs = keyframes;
        int n = kfs.size();
        // With no keyframes, nothing is built and state keeps its earlier value.
        if (n == 0) return;

        // Sorting first makes every array filled below follow the comparator's order.
        Collections.sort(kfs, new ByIndexComparator());

        double[] points = new double[n];
        double[][] datas = new double[n][3];
        CurveState s = new CurveState();
        s.curve = new ChartPeriodData();
        // The period curve starts empty and grows through insertSorted.
        s.curve.periods = new float[0];
        s.curve.positions = new double[0];

        int waveType = curveType;

        s.curve.count = waveType;

        if (params != null) {
            // Half the string length is an upper bound on how many numbers fit, because each needs
            // a character plus a separator. For example, "(0,1,0)" has length 7, which gives 3
            // slots for 3 numbers.
            double[] pos = new double[params.length() / 2];
            // Parsing starts after the first '('. Each comma ends one number, and the last number
            // ends at the ')' after the final comma.
            int start = params.indexOf('(') + 1;
            int end = params.indexOf(',', start);
            int count = 0;
            while (end != -1) {
                pos[count] = Double.parseDouble(params.substring(start, end).trim());
                start = end + 1;
                end = params.indexOf(',', start);
                count++;
            }

            end = params.indexOf(')', start);
            pos[count] = Double.parseDouble(params.substring(start, end).trim());
            double[] mTimePeriod = Arrays.copyOf(pos, count + 1);
            // k parsed values give 3k-2 samples spaced 1/(k-1) apart. For "(0,1,0)" the times are
            // -1, -0.5, 0, 0.5, 1, 1.5, 2, and the parsed values sit at times 0, 0.5 and 1.
            double[][] mParams = new double[mTimePeriod.length * 3 - 2][1];
            int len = mTimePeriod.length - 1;
            double gap = 1.0 / len;
            double[] mTime = new double[mTimePeriod.length * 3 - 2];
            // Samples are repeated one period before and after to make the custom wave periodic
            for (int i = 0; i < mTimePeriod.length; i++) {
                double d = mTimePeriod[i];
                mParams[i + len][0] = d;
                mTime[i + len] = i * gap;
                if (i > 0) {
                    mParams[i + len * 2][0] = d + 1;
                    mTime[i + len * 2] = i * gap + 1;
                    mParams[i - 1][0] = d - 1 - gap;
                    mTime[i - 1] = i * gap + -1 - gap;
                }
            }
            s.curve.extra = new MonotoneCubicSpline(mTime, mParams);
        }
        s.values = new float[n];
        s.positions = new double[n];
        s.times = new float[n];
        s.inTangents = new float[n];
        s.outTangents = new float[n];
        float[] tmp = new float[n];

        state = s;

        int idx = 0;
        for (Keyframe kf : kfs) {
            points[idx] = kf.time * 0.01;
            double[] pt = datas[idx];
            pt[0] = kf.value;
            pt[1] = kf.inTangent;
            pt[2] = kf.outTangent;
            // Maps a percent to a position, so 50 becomes 0.5.
            s.positions[idx] = kf.percent / 100.0;
            s.times[idx] = kf.time;
            s.inTangents[idx] = kf.inTangent;
            s.outTangents[idx] = kf.outTangent;
            s.values[idx] = kf.value;
            idx++;
        }

        CurveState d = s;

        ChartPeriodData m = d.curve;
        double[][] pts = new double[d.positions.length][3];
        float[] localTmp = d.values;
        // Length is n+2, so at least 3, which is enough for the three entries evaluate reads.
        d.output = new double[localTmp.length + 2];

        double[] cur = new double[localTmp.length + 2];
        // If the first keyframe is after 0 or the last is before 1, their periods are also
        // inserted at 0 and 1. This lets the period curve cover the whole 0 to 1 range that
        // evaluate integrates over.
        if (d.positions[0] > 0) {
            m.insertSorted(0, d.times[0]);
        }
        if (d.positions[d.positions.length - 1] < 1) {
            m.insertSorted(1, d.times[d.positions.length - 1]);
        }

        for (int i = 0; i < pts.length; i++) {
            double[] aa = pts[i];
            aa[0] = d.inTangents[i];
            aa[1] = d.outTangents[i];
            aa[2] = localTmp[i];
            // Each keyframe adds its time as a period sample at its position.
            m.insertSorted(d.positions[i], d.times[i]);
        }

        // Normalize the periods so that their integral matches their sum
        double totalPeriod = 0;
        for (int i = 0; i < m.periods.length; i++) {
            double p = m.periods[i];
            totalPeriod += p;
        }
        double sumAvg = 0;
        for (int i = 1; i < m.periods.length; i++) {
            float avg = (m.periods[i - 1] + m.periods[i]) / 2;
            // sumAvg is the trapezoid-rule integral of the periods. Example: positions 0, 0.5, 1
            // with periods 1, 2, 1 give a total of 4 and sumAvg of 1.5, so every period is scaled
            // by about 2.667.
            sumAvg += (m.positions[i] - m.positions[i - 1]) * avg;
        }
        for (int i = 0; i < m.periods.length; i++) {
            m.periods[i] *= (float) (totalPeriod / sumAvg);
        }
        // scratch[i] holds the trapezoid integral of the scaled periods up to positions[i].
        // evaluate adds it as the base value of each segment.
        m.scratch[0] = 0;
        for (int i = 1; i < m.periods.length; i++) {
            float avg = (m.periods[i - 1] + m.periods[i]) / 2;
            m.scratch[i] = m.scratch[i - 1] + (m.positions[i] - m.positions[i - 1]) * avg;
        }

        // A spline needs at least two positions. A single keyframe leaves spline null, and
        // evaluate then copies that keyframe's values.
        if (d.positions.length > 1) {
            d.spline = BaseInterpolator.create(0, d.positions, pts);
        } else {
            d.spline = null;
        }
        BaseInterpolator.create(0, points, datas);

    }


    @Override
    public final String toString() {
        // If label is null, string concatenation makes the output start with "null".
        String str = label;
        // Prints at most two decimals, so 3.14159 becomes "3.14" and 2.0 becomes "2".
        DecimalFormat df = new DecimalFormat("##.##");
        for (Keyframe k : keyframes) {
            str += "[" + k.percent + " , " + df.format(k.value) + "] ";
        }
        return str;
    }

}
