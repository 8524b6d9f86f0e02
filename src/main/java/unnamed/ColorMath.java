/*
 * Does colour arithmetic on packed ARGB ints through android.graphics.Color: linear blending,
 * alpha compositing, relative luminance through sRGB-to-XYZ, contrast ratio, alpha replacement,
 * and XYZ back to RGB. contrastRatio first composites a translucent foreground over its opaque
 * background, then compares the luminance of the two. luminance writes its X, Y and Z values into
 * a per-thread scratch array.
 */
package unnamed;

import android.graphics.Color;

public final class ColorMath {
    /**
     * Each thread gets its own array, so luminance needs no lock and allocates only on a thread's
     * first call; it holds X, Y and Z of the last colour measured on that thread.
     */
    public static final ThreadLocal<double[]> xyzCache = new ThreadLocal<>();

    /**
     * f weights i2 and 1-f weights i, channel by channel, so f=0 gives i and f=1 gives i2; the int
     * cast truncates, so red 0 and red 255 at f=0.5 give 127. f is not clamped here.
     */
    public static int blendColors(int i, float f, int i2) {

        float f3 = 1.0f - f;

        float alpha = (((float) Color.alpha(i2)) * f) + (((float) Color.alpha(i)) * f3);
        float red = (((float) Color.red(i2)) * f) + (((float) Color.red(i)) * f3);
        float green = (((float) Color.green(i2)) * f) + (((float) Color.green(i)) * f3);
        float blue = (((float) Color.blue(i2)) * f) + (((float) Color.blue(i)) * f3);
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    /**
     * Computes (lighter luminance + 0.05) / (darker + 0.05), which lies between 1 and 21; white
     * against black gives 1.05 / 0.05 = 21. The background must be fully opaque, and 0 is returned
     * only if the reporter call comes back.
     */
    public static double contrastRatio(int i, int i2) {

        int alpha = Color.alpha(i2);
        if (alpha != 255) {
            ErrorReporter.throwIllegalArgument("background can not be translucent: #" + Integer.toHexString(i2));
            return 0.0d;
        }
        // luminance reads only the RGB channels, so a translucent foreground is first composited
        // over the background to measure the colour actually seen.
        if (Color.alpha(i) < 255) {
            i = compositeColors(i, i2);
        }
        double luminance = luminance(i) + 0.05d;
        double luminance2 = luminance(i2) + 0.05d;
        return Math.max(luminance, luminance2) / Math.min(luminance, luminance2);
    }

    public static int compositeChannel(int i, int i2, int i3, int i4, int i5) {

        // A combined alpha of 0 returns 0 at once, so the division below never has a zero divisor.
        if (i5 == 0) {
            return 0;
        }
        return DispatcherAdapter.offsetScaleInt(255, i2, i4 * i3, i * 255 * i2) / (i5 * 255);
    }

    public static int compositeColors(int i, int i2) {

        int alpha = Color.alpha(i2);
        int alpha2 = Color.alpha(i);
        // Combined alpha is 255 - (255-a1)(255-a2)/255 with integer division; two alphas of 128
        // give 255 - 127*127/255 = 255 - 63 = 192.
        int i3 = 255 - (((255 - alpha2) * (255 - alpha)) / 255);
        return Color.argb(i3, compositeChannel(Color.red(i), alpha2, Color.red(i2), alpha, i3), compositeChannel(Color.green(i), alpha2, Color.green(i2), alpha, i3), compositeChannel(Color.blue(i), alpha2, Color.blue(i2), alpha, i3));
    }

    public static double luminance(int i) {

        double[] dArr = xyzCache.get();
        // Creates the scratch array lazily on the first call from each thread.
        if (dArr == null) {
            dArr = new double[3];
            xyzCache.set(dArr);
        }
        int red = Color.red(i);
        int green = Color.green(i);
        int blue = Color.blue(i);
        if (dArr.length != 3) {
            ErrorReporter.illegalArgument("outXyz must have a length of 3.");
            return 0.0d;
        }
        // Each sRGB channel is linearised: values below 0.04045 are divided by 12.92, and larger
        // ones become ((c+0.055)/1.055)^2.4.
        double d = red / 255.0d;
        double pow = d < 0.04045d ? d / 12.92d : Math.pow((d + 0.055d) / 1.055d, 2.4d);
        double d2 = green / 255.0d;
        double pow2 = d2 < 0.04045d ? d2 / 12.92d : Math.pow((d2 + 0.055d) / 1.055d, 2.4d);
        double blue2 = blue / 255.0d;
        double pow3 = blue2 < 0.04045d ? blue2 / 12.92d : Math.pow((blue2 + 0.055d) / 1.055d, 2.4d);
        // X, Y and Z are stored on a 0..100 scale. Only Y is returned, divided back to 0..1; white
        // gives 0.2126+0.7152+0.0722 = 1.0.
        dArr[0] = ((0.3576d * pow2) + (0.4124d * pow) + (0.1805d * pow3)) * 100.0d;
        double d3 = ((0.2126d * pow) + (pow2 * 0.7152d) + (pow3 * 0.0722d)) * 100.0d;
        dArr[1] = d3;
        dArr[2] = ((pow3 * 0.9505d) + ((pow2 * 0.1192d) + (pow * 0.0193d))) * 100.0d;
        return d3 / 100.0d;
    }

    public static int setAlpha(int i, int i2) {

        // Keeps the low 24 RGB bits and puts i2 in the top byte. An alpha outside 0..255 is
        // reported and gives 0.
        if (i2 >= 0 && i2 <= 255) {
            return (i & 16777215) | (i2 << 24);
        }
        ErrorReporter.illegalArgument("alpha must be between 0 and 255.");
        return 0;
    }

    public static int xyzToRgb(double d, double d2, double d3) {

        // Inputs are expected on the 0..100 scale that luminance writes. They go through the
        // inverse matrix to linear RGB, are gamma-encoded with exponent 1/2.4 above 0.0031308, and
        // are then scaled to 255.
        double d4 = ((d * 3.2406d) + (d2 * (-1.5372d)) + (d3 * (-0.4986d))) / 100.0d;
        double d5 = ((d * (-0.9689d)) + (d2 * 1.8758d) + (d3 * 0.0415d)) / 100.0d;
        double d6 = ((d3 * 1.057d) + ((d2 * (-0.204d)) + (d * 0.0557d))) / 100.0d;
        double pow = d4 > 0.0031308d ? (Math.pow(d4, 0.4166666666666667d) * 1.055d) - 0.055d : d4 * 12.92d;
        double pow2 = d5 > 0.0031308d ? (Math.pow(d5, 0.4166666666666667d) * 1.055d) - 0.055d : d5 * 12.92d;
        double pow3 = d6 > 0.0031308d ? (Math.pow(d6, 0.4166666666666667d) * 1.055d) - 0.055d : d6 * 12.92d;
        int round = (int) Math.round(pow * 255.0d);
        int round2 = (int) Math.round(pow2 * 255.0d);
        int round3 = (int) Math.round(pow3 * 255.0d);
        // Each rounded channel is clamped to 0..255, because out-of-gamut XYZ inputs can produce
        // negative values or values above 1. Color.rgb then makes the result opaque.
        if (round < 0) {
            round = 0;
        } else if (round > 255) {
            round = 255;
        }
        if (round2 < 0) {
            round2 = 0;
        } else if (round2 > 255) {
            round2 = 255;
        }
        if (round3 >= 0) {
            if (round3 > 255) {
                round3 = 255;
            }

        } else {
            round3 = 0;
        }


        return Color.rgb(round, round2, round3);
    }
}
