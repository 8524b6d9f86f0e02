/*
 * Computes one default set of CAM16 viewing-condition values at class load and stores it in
 * DEFAULT. The inputs are a white point, an RGB-to-LMS matrix and a luminance constant read from
 * MiscUtils. The static block chains each intermediate into the next: the clamped discounting
 * factor feeds the per-channel factors, and those, together with d3, feed the encoded white
 * response and then the achromatic value. Instances only hold the ten values they are constructed
 * with.
 */
package unnamed;

/**
 * A set of viewing conditions pre-calculated for CAM16.
 */
public final class ColorViewingConditions {
    public static final ColorViewingConditions DEFAULT;

    public final float luminanceAdapting;
    public final float achromatic;
    public final float nbb;
    public final float ncb;
    public final float surround;
    public final float discountingFactor;
    public final float[] rgbFactors;
    public final float backgroundRatio;
    public final float nthRootN;
    public final float zFactor;

    static {
        float l = (float) (MiscUtils.getLabEpsilon() * 63.66197723675813 / 100.0);

        float[][] rgbToFLms = MiscUtils.hptRgbToLms;
        float[] rgbWhite = MiscUtils.d65WhitePoint;

        // Each white channel is the dot product of the white-point vector with one row of the
        // matrix.
        float rW1 = rgbWhite[0] * rgbToFLms[0][0] + rgbWhite[1] * rgbToFLms[0][1] + rgbWhite[2] * rgbToFLms[0][2];
        float lW1 = rgbWhite[0] * rgbToFLms[1][0] + rgbWhite[1] * rgbToFLms[1][1] + rgbWhite[2] * rgbToFLms[1][2];
        float sW1 = rgbWhite[0] * rgbToFLms[2][0] + rgbWhite[1] * rgbToFLms[2][1] + rgbWhite[2] * rgbToFLms[2][2];
        
        // The value is clamped to the range 0 to 1, so each factor below is a weighted mix of 100
        // divided by its white channel and 1. At 0 every factor is 1; at 1 each factor is 100
        // divided by its white channel.
        float discountingFactor = (1.0f - ((float) Math.exp(((-l - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f;
        if (discountingFactor > 1.0) {
            discountingFactor = 1.0f;
        } else if (discountingFactor < 0.0) {
            discountingFactor = 0.0f;
        }

        float r = 100.0f / rW1 * discountingFactor + 1.0f - discountingFactor;
        float l2 = 100.0f / lW1 * discountingFactor + 1.0f - discountingFactor;
        float s = 100.0f / sW1 * discountingFactor + 1.0f - discountingFactor;
        
        float[] factors = new float[3];
        factors[0] = r;
        factors[1] = l2;
        factors[2] = s;

        // As l grows, k4 falls toward 0, so d3 tends toward the cube-root term. For small l, k4
        // nears 1 and d3 tends toward l.
        float k = 1.0f / (5.0f * l + 1.0f);
        float k4 = k * k * k * k;

        float d2 = 1.0f - k4;
        float d3 = 0.1f * d2 * d2 * (float) Math.cbrt(l * 5.0) + k4 * l;

        float luminanceRatio = MiscUtils.getLabEpsilon() / rgbWhite[1];

        float z = (float) Math.sqrt(luminanceRatio) + 1.48f;
        float n = 0.725f / (float) Math.pow(luminanceRatio, 0.2);

        float[] rgbEncoded = new float[3];
        // Each channel is scaled by its factor, by d3 and by its white value, taken relative to
        // 100 and raised to 0.42. The result feeds the response terms of the next step.
        rgbEncoded[0] = (float) Math.pow((factors[0] * d3 * rW1) / 100.0, 0.42);
        rgbEncoded[1] = (float) Math.pow((factors[1] * d3 * lW1) / 100.0, 0.42);
        rgbEncoded[2] = (float) Math.pow((factors[2] * d3 * sW1) / 100.0, 0.42);

        float aw = (400.0f * rgbEncoded[2] / (rgbEncoded[2] + 27.13f) * 0.05f + ((400.0f * rgbEncoded[0] / (rgbEncoded[0] + 27.13f)) * 2.0f + (400.0f * rgbEncoded[1] / (rgbEncoded[1] + 27.13f)))) * n;
        
        // The argument order does not follow the field names. luminanceRatio goes to
        // luminanceAdapting, and n goes to both nbb and ncb. The constant 1.0, not the clamped
        // local, goes to discountingFactor. d3 goes to backgroundRatio and its fourth root to
        // nthRootN.
        DEFAULT = new ColorViewingConditions(luminanceRatio, aw, n, n, 0.69f, 1.0f, factors, d3, (float) Math.pow(d3, 0.25), z);
    }

    public ColorViewingConditions(float backgroundNTheta, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float fLRoot, float z) {
        this.luminanceAdapting = backgroundNTheta;
        this.achromatic = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surround = c;
        this.discountingFactor = nc;
        // The array reference is stored as passed, so later changes made through the caller's
        // array show through this instance.
        this.rgbFactors = rgbD;
        this.backgroundRatio = fl;
        this.nthRootN = fLRoot;
        this.zFactor = z;
    }
}
