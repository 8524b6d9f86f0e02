/*
 * Converts between CIE XYZ and CIE L*a*b* relative to the white point in GeneralUtils.d50Xyz. It
 * uses the cube-root curve, with a linear segment near zero, in both directions. L is limited to 0
 * through 100 and a and b to −128 through 128, and values are clamped to these ranges. The array
 * methods work in place and return the same array they were given.
 */
package unnamed;

public final class LabColorSpace extends ColorSpace2 {
    @Override
    public final float[] xyzToLab(float[] fArr) {
        float fCbrt;
        float fCbrt2;
        float fCbrt3;
        // Each component is divided by the matching white-point component. Values above the
        // threshold take a cube root, and smaller ones take the linear segment.
        float f = fArr[0] / GeneralUtils.d50Xyz[0];
        float f2 = fArr[1] / GeneralUtils.d50Xyz[1];
        float f3 = fArr[2] / GeneralUtils.d50Xyz[2];
        if (f > 0.008856452f) {
            fCbrt = (float) Math.cbrt(f);
        } else {
            fCbrt = (f * 7.787037f) + 0.13793103f;
        }
        if (f2 > 0.008856452f) {
            fCbrt2 = (float) Math.cbrt(f2);
        } else {
            fCbrt2 = (f2 * 7.787037f) + 0.13793103f;
        }
        if (f3 > 0.008856452f) {
            fCbrt3 = (float) Math.cbrt(f3);
        } else {
            fCbrt3 = (f3 * 7.787037f) + 0.13793103f;
        }
        // L comes from the Y term alone, a from X minus Y, and b from Y minus Z. Example: XYZ
        // equal to the white point makes every term 1, giving L=100, a=0, b=0. All-zero XYZ gives
        // L of about 0, and any tiny negative result is clamped to 0.
        float f4 = (fCbrt2 * 116.0f) - 16.0f;
        float f5 = (fCbrt - fCbrt2) * 500.0f;
        float f6 = (fCbrt2 - fCbrt3) * 200.0f;
        if (f4 < 0.0f) {
            f4 = 0.0f;
        }
        fArr[0] = f4 > 100.0f ? 100.0f : f4;
        if (f5 < -128.0f) {
            f5 = -128.0f;
        }
        fArr[1] = f5 > 128.0f ? 128.0f : f5;
        if (f6 < -128.0f) {
            f6 = -128.0f;
        }
        fArr[2] = f6 > 128.0f ? 128.0f : f6;
        return fArr;
    }

    @Override
    public final float getMinValue(int i) {
        // Component 0 is L; components 1 and 2 share the −128 to 128 range.
        return i == 0 ? 0.0f : -128.0f;
    }

    @Override
    public final float getMaxValue(int i) {
        return i == 0 ? 100.0f : 128.0f;
    }

    @Override
    public final long labToXyzPacked(float f, float f2, float f3) {
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 100.0f) {
            f = 100.0f;
        }
        if (f2 < -128.0f) {
            f2 = -128.0f;
        }
        float f5 = f2 > 128.0f ? 128.0f : f2;
        // Inverse step: the L term is offset by the scaled a value, then cubed above the threshold
        // or mapped linearly below it, and finally scaled by the white point.
        float f7 = (f + 16.0f) / 116.0f;
        float f8 = f7 + (0.002f * f5);
        float fP2 = f8 > 0.20689656f ? f8 * f8 * f8 : (f8 - 0.13793103f) * 0.12841855f;
        float fP3 = f7 > 0.20689656f ? f7 * f7 * f7 : (f7 - 0.13793103f) * 0.12841855f;
        // X's float bits fill the high 32 bits and Y's the low 32. The mask stops sign extension
        // of the int bits from overwriting the high half.
        return (Float.floatToRawIntBits(fP3 * GeneralUtils.d50Xyz[1]) & 4294967295L) | ((Float.floatToRawIntBits(fP2 * GeneralUtils.d50Xyz[0]) & 4294967295L) << 32);
    }

    @Override
    public final long xyzToPacked(float f, float f2, float f3, float f4, ColorSpace2 colorSpace2) {
        float fCbrt;
        float fCbrt2;
        float fCbrt3;
        // Same forward conversion as xyzToLab but on scalars, with every component clamped before
        // colorOf builds the color. f4 and the target color space are passed through to colorOf.
        float f5 = f / GeneralUtils.d50Xyz[0];
        float f6 = f2 / GeneralUtils.d50Xyz[1];
        float f7 = f3 / GeneralUtils.d50Xyz[2];
        if (f5 > 0.008856452f) {
            fCbrt = (float) Math.cbrt(f5);
        } else {
            fCbrt = (f5 * 7.787037f) + 0.13793103f;
        }
        if (f6 > 0.008856452f) {
            fCbrt2 = (float) Math.cbrt(f6);
        } else {
            fCbrt2 = (f6 * 7.787037f) + 0.13793103f;
        }
        if (f7 > 0.008856452f) {
            fCbrt3 = (float) Math.cbrt(f7);
        } else {
            fCbrt3 = (f7 * 7.787037f) + 0.13793103f;
        }
        float f8 = (fCbrt2 * 116.0f) - 16.0f;
        float f9 = (fCbrt - fCbrt2) * 500.0f;
        float f10 = (fCbrt2 - fCbrt3) * 200.0f;
        if (f8 < 0.0f) {
            f8 = 0.0f;
        }
        if (f8 > 100.0f) {
            f8 = 100.0f;
        }
        if (f9 < -128.0f) {
            f9 = -128.0f;
        }
        if (f9 > 128.0f) {
            f9 = 128.0f;
        }
        if (f10 < -128.0f) {
            f10 = -128.0f;
        }
        if (f10 > 128.0f) {
            f10 = 128.0f;
        }
        return CancellationFactory.colorOf(f8, f9, f10, f4, colorSpace2);
    }

    @Override
    public final float labToY(float f, float f2, float f3) {
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 100.0f) {
            f = 100.0f;
        }
        if (f3 < -128.0f) {
            f3 = -128.0f;
        }
        // Combines the clamped L with the clamped third component and scales the curved result by
        // d50Xyz[2].
        float f4 = ((f + 16.0f) / 116.0f) - ((f3 > 128.0f ? 128.0f : f3) * 0.005f);
        return (f4 > 0.20689656f ? f4 * f4 * f4 : (f4 - 0.13793103f) * 0.12841855f) * GeneralUtils.d50Xyz[2];
    }

    @Override
    public final float[] labToXyz(float[] fArr) {
        // The clamped Lab values are stored back into the array first, and the same three slots
        // are then overwritten with X, Y and Z.
        float f = fArr[0];
        if (f < 0.0f) {
            f = 0.0f;
        }
        fArr[0] = f > 100.0f ? 100.0f : f;
        float f2 = fArr[1];
        if (f2 < -128.0f) {
            f2 = -128.0f;
        }
        fArr[1] = f2 > 128.0f ? 128.0f : f2;
        float f3 = fArr[2];
        if (f3 < -128.0f) {
            f3 = -128.0f;
        }
        fArr[2] = f3 > 128.0f ? 128.0f : f3;
        float f4 = (fArr[0] + 16.0f) / 116.0f;
        float f5 = fArr[1] > 128.0f ? 128.0f : fArr[1];
        float f6 = fArr[2] > 128.0f ? 128.0f : fArr[2];
        float f7 = f4 + (0.002f * f5);
        float fP = f4 - (0.005f * f6);
        // Cubes above the threshold and goes linear below it. Example: L=100 with a=b=0 makes each
        // term 1, so the output equals the white point.
        float fP2 = f7 > 0.20689656f ? f7 * f7 * f7 : 0.12841855f * (f7 - 0.13793103f);
        float fP3 = f4 > 0.20689656f ? f4 * f4 * f4 : 0.12841855f * (f4 - 0.13793103f);
        float fP4 = fP > 0.20689656f ? fP * fP * fP : 0.12841855f * (fP - 0.13793103f);
        fArr[0] = fP2 * GeneralUtils.d50Xyz[0];
        fArr[1] = fP3 * GeneralUtils.d50Xyz[1];
        fArr[2] = fP4 * GeneralUtils.d50Xyz[2];
        return fArr;
    }

    public LabColorSpace(String name, long model, int id) {
        super(name, model, id);
    }
}
