/*
 * Collects up to ten points, each an integer position with three floats, sorts them by position,
 * keeps one point per position and fits a CurveFit over them. evaluateWaveform gives a periodic
 * shape value chosen by the largest wave shape number passed to addPoint. At least one addPoint
 * call must come before generateCurve, which otherwise prints an error and leaves curve as it was.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.Format;

/**
 * Holds wave points keyed by time, sorts them and builds a curve from them.
 */
public abstract class WaveformCurve {

    public String label;
    /**
     * Number of points added; it is also the next free slot in times and values.
     */
    public int count;
    /**
     * addPoint raises this to the largest shape it is given, so it never drops back to a smaller
     * value.
     */
    public int waveType = 0;
    public long period;
    public float phase = Float.NaN;
    /**
     * Fixed capacity of ten, so an eleventh addPoint throws ArrayIndexOutOfBoundsException.
     */
    public final int[] times = new int[10];
    /**
     * Each row holds periodOffset, value and offset, in that order.
     */
    public final float[][] values = new float[10][3];
    public float[] scratch = new float[3];
    public boolean isSet = false;
    public androidx.constraintlayout.core.motion.utils.CurveFit curve;

    /**
     * Evaluates the waveform selected by waveType; unknown types fall back to a sine wave.
     */
    public final float evaluateWaveform(float pos) {
        switch (waveType) {
            case 1:
                // signum of pos times 2π gives a square level: 1 for positive pos, -1 for
                // negative, 0 at zero.
                return Math.signum(pos * 6.2831855F);
            case 2:
                // Peak at zero: pos 0 gives 1 and pos 0.25 gives 0.75.
                return 1.0F - Math.abs(pos);
            case 3:
                // Sawtooth: pos 0.25 gives (1.5 % 2) - 1 = 0.5; Java's % keeps the sign for
                // negative pos.
                return (pos * 2.0F + 1.0F) % 2.0F - 1.0F;
            case 4:
                // The negation of case 3: pos 0.25 gives 1 - 1.5 = -0.5.
                return 1.0F - (pos * 2.0F + 1.0F) % 2.0F;
            case 5:
                return (float) Math.cos(pos * 6.2831855F);
            case 6:
                // For pos 0.25, 1 % 4 - 2 = -1, so pos becomes 0 and the result is 1; for pos 0.5,
                // pos becomes 1 and the result is 0.
                pos = 1.0F - Math.abs(pos * 4.0F % 4.0F - 2.0F);
                return 1.0F - pos * pos;
            default:
                return (float) Math.sin(pos * 6.2831855F);
        }
    }


    public void addPoint(float periodOffset, float value, float offset, int position, int waveShape) {
        // position is the sort key and, scaled down, the point's time in the fitted curve.
        times[count] = position;
        values[count][0] = periodOffset;
        values[count][1] = value;
        values[count][2] = offset;
        waveType = Math.max(waveType, waveShape);
        count++;
    }

    public void generateCurve(int signum) {
        if (count == 0) {
            System.err.println("Error no points added to " + label);
            return;
        }
        // iterative quicksort by time; the stack holds (hi, low) pairs
        final int arraySize = times.length + 10;
        int sortedData[] = new int[(arraySize)];
        // The first pair covers only the filled slots 0 to count - 1, so empty slots are not
        // sorted.
        sortedData[0] = count - 1;
        sortedData[1] = 0;
        int sp = 2;
        while (sp > 0) {
            int idx = sp - 1;
            int low = sortedData[idx];
            int hiIdx = sp - 2;
            int hi = sortedData[hiIdx];
            // A range with fewer than two elements needs no partitioning and is popped.
            if (low < hi) {
                // Lomuto partition around the last element; each values row is swapped together
                // with its time, so every point keeps its data.
                int t = times[hi];
                int i = low;
                int j = i;
                while (i < hi) {
                    // Times equal to the pivot also move to its left.
                    if (times[i] <= t) {
                        int tmp = times[j];
                        times[j] = times[i];
                        times[i] = tmp;
                        float[] tmpv = values[j];
                        values[j] = values[i];
                        values[i] = tmpv;
                        j++;
                    }
                    i++;
                }
                // move the pivot times[hi] into place at times[j]
                int tmp = times[j];
                times[j] = times[hi];
                times[hi] = tmp;
                float[] tmpv = values[j];
                values[j] = values[hi];
                values[hi] = tmpv;
                // The current pair becomes the left part (low to j - 1), and the right part (j + 1
                // to hi) is pushed on top.
                sortedData[hiIdx] = j - 1;
                sortedData[idx] = low;
                sortedData[sp] = hi;
                j++;
                sortedData[sp + 1] = j;
                sp += 2;
            } else {
                // Setting sp to hiIdx pops this pair.
                sp = hiIdx;
            }
        }

        int dt = 0;
        for (int i = 1; i <times.length ; i++) {
            if (times[i]!=times[i-1]){
                dt++;
            }
        }
        if (dt==0) {
            dt = 1;
        }
        double[] trasformedTime = new double[dt];
        double[][] transformedValues = new double[dt][3];

        int k=0;
        for (int i = 0; i < count; i++) {
            // After sorting, equal positions sit next to each other, so only the first of each run
            // is kept.
            if (i >0 && times[i] ==times[i-1]) {
                continue;
            }

            // Positions are scaled by 0.01, so position 250 becomes time 2.5.
            trasformedTime[k] = times[i]  * 0.01;

            transformedValues[k][0] = values[i][0];
            transformedValues[k][1] = values[i][1];
            transformedValues[k][2] = values[i][2];
            k++;
        }
        // signum is passed to CurveFit.get as its first argument, and the result replaces any
        // earlier curve.
        curve = androidx.constraintlayout.core.motion.utils.CurveFit.get(signum, trasformedTime, transformedValues);



    }

    @Override
    public final String toString() {
        String str = label;
        // With label x and one point at 5 holding 1, 0.5 and 0, the result is "x[5 , 1, 0.5, 0] ";
        // a null label prints as null.
        DecimalFormat df = new DecimalFormat("##.##");
        for (int i = 0; i < count; i++) {
            str += "["+times[i] + " , " + formatValues(df, values[i]) + "] ";
        }
        return str;
    }

    // formats each number of a point, since the format only accepts numbers
    private static String formatValues(Format format, float[] point) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < point.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(format.format(point[i]));
        }
        return builder.toString();
    }
}
