/*
 * Converts a packed color into appearance values (hue in degrees, chroma, lightness, a derived
 * lightness scale and a/b axes) and back again. fromArgb passes the channels through two matrix
 * products, a per-channel scaling and a compressive response, then builds opponent signals and
 * computes each value from them. fromJch takes lightness, chroma and hue as given and derives only
 * the remaining values. toArgb undoes the chain. Both factories use
 * ColorViewingConditions.DEFAULT, so toArgb reverses them only when it is given those same
 * conditions.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Both factories fill this with 1.7·J/(0.007·J + 1) of the lightness J; for J = 50 that is
     * 85/1.35 ≈ 62.96.
     */
    public final float colorfulness;

    /**
     * Both factories set these to M*·cos h and M*·sin h, where M* = ln(1 + 0.0228·M)·43.85965
     * (43.85965 ≈ 1/0.0228), M = flRoot·chroma and h is the hue in radians.
     */
    public final float aAxis;
    public final float bAxis;

    public Cam16Color(float hue, float chroma, float lightness, float colorfulness, float aAxis, float bAxis) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.colorfulness = colorfulness;
        this.aAxis = aAxis;
        this.bAxis = bAxis;
    }

    public static Cam16Color fromArgb(int argb) {
        ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
        // Only red, green and blue are read, so the alpha byte of argb has no effect on the
        // result.
        float redL = ColorUtils.linearized(Color.red(argb));
        float greenL = ColorUtils.linearized(Color.green(argb));
        float blueL = ColorUtils.linearized(Color.blue(argb));
        float[][] srgbToXyz = ColorUtils.srgbToXyz;
        float x = srgbToXyz[0][0] * redL + srgbToXyz[0][1] * greenL + srgbToXyz[0][2] * blueL;
        float y = srgbToXyz[1][0] * redL + srgbToXyz[1][1] * greenL + srgbToXyz[1][2] * blueL;
        float z = srgbToXyz[2][0] * redL + srgbToXyz[2][1] * greenL + srgbToXyz[2][2] * blueL;
        float[][] hptRgbToLms = ColorUtils.hptRgbToLms;
        float rC = hptRgbToLms[0][0] * x + hptRgbToLms[0][1] * y + hptRgbToLms[0][2] * z;
        float gC = hptRgbToLms[1][0] * x + hptRgbToLms[1][1] * y + hptRgbToLms[1][2] * z;
        float bC = hptRgbToLms[2][0] * x + hptRgbToLms[2][1] * y + hptRgbToLms[2][2] * z;
        float[] rgbD = conditions.rgbD;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = conditions.fl;
        // The power acts on the magnitude and signum restores the sign below, so negative matrix
        // outputs stay negative; 400·y/(y + 27.13) keeps each response below 400 in magnitude.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float yellowBlue = (float) (rA + gA - bA * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 yields −180 to 180 degrees, so negative angles are wrapped: −90 becomes 270.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float lightness = (float) Math.pow(p2 * conditions.nbb / conditions.aw, conditions.z * conditions.c) * 100.0F;
        Math.sqrt(lightness / 100.0F);
        float awPlus4 = conditions.aw + 4.0F;
        // Hues below 20.14 enter the cosine as hue + 360, so 10 enters as 370; this adds a whole
        // turn and leaves the cosine unchanged.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
        // chroma = alpha·sqrt(J/100): with J = 25 chroma is half of alpha, and J = 0 gives 0.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        Math.sqrt(alpha * conditions.c / awPlus4);
        float mstar = (float) Math.log(conditions.flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        float aStar = mstar * (float) Math.cos(hueRadians);
        float bStar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlus4 = conditions.aw + 4.0F;
        float m = conditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * conditions.c / awPlus4);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = mstar * (float) Math.cos(hueRadians);
        float bStar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    public final int toArgb(ColorViewingConditions colorViewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // A zero chroma or zero lightness sets alpha to 0, which avoids dividing by sqrt(0). t and
        // gamma then become 0, so a and b vanish and only p2 drives the channels.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        float n = colorViewingConditions.n;
        float fl = colorViewingConditions.fl;
        // 1.111… is 1/0.9, which undoes the 0.9 power that fromArgb applies to t.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // ac reverses the lightness formula as aw·(J/100)^(1/(c·z)), so J = 100 gives ac = aw.
        float ac = colorViewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / colorViewingConditions.c / colorViewingConditions.z);
        float p1 = eHue * 3846.1538F * colorViewingConditions.nc * colorViewingConditions.ncb;
        float p2 = ac / colorViewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // This is the inverse compression: |x|·27.13/(400 − |x|) undoes 400·y/(y + 27.13). The max
        // with 0 keeps the base non-negative when |x| exceeds 400, 2.38095… is 1/0.42, and 100/fl
        // undoes the fl/100 scale.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSignum = Math.signum(rA);
        float flScale = 100.0F / fl;
        float rC = rSignum * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = colorViewingConditions.rgbD;
        // Dividing by rgbD undoes the per-channel scaling that fromArgb applies.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] hptLmsToRgb = ColorUtils.hptLmsToRgb;
        float x = hptLmsToRgb[0][0] * rF + hptLmsToRgb[0][1] * gF + hptLmsToRgb[0][2] * bF;
        float y = hptLmsToRgb[1][0] * rF + hptLmsToRgb[1][1] * gF + hptLmsToRgb[1][2] * bF;
        float z = hptLmsToRgb[2][0] * rF + hptLmsToRgb[2][1] * gF + hptLmsToRgb[2][2] * bF;
        return ColorMath.xyzToRgb(x, y, z);
    }
}
