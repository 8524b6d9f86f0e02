/*
 * Exposes fixed color values and gradient stop lists as public static constants. Each colorSlot
 * field copies a ColorTokens value, and some slots copy another slot instead, so they always hold
 * the same color as their source. The GRADIENT fields re-export AirQualityColors2 lists by
 * reference. Nothing is computed at run time beyond these static assignments, which run in
 * declaration order when the class initializes.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * Holds only static constants, so callers read the fields directly and never need an instance.
 */
public final class AirQualityColors {
    public static final long colorSlotA = ColorTokens.tokenO;
    public static final long colorSlotB = ColorTokens.tokenC;
    public static final long colorSlotC = ColorTokens.tokenD;
    public static final long colorSlotD = ColorTokens.tokenM;
    public static final long colorSlotE = ColorTokens.tokenX;
    public static final long colorSlotF = ColorTokens.tokenH;
    public static final long colorSlotG = ColorTokens.tokenF;
    public static final long colorSlotH = ColorTokens.tokenB;
    public static final long colorSlotI = ColorTokens.tokenA;
    public static final long colorSlotJ = ColorTokens.tokenU;
    public static final long colorSlotK = ColorTokens.tokenT;
    /**
     * This slot copies an earlier slot rather than a token. Java rejects reading a static field by
     * simple name above its declaration, so each such alias must stay below the slot it copies;
     * moving colorSlotK under this line would not compile.
     */
    public static final long colorSlotL = colorSlotK;
    public static final long colorSlotM = ColorTokens.tokenV;
    public static final long colorSlotN = ColorTokens.tokenAa;
    public static final long colorSlotO = ColorTokens.tokenZ;
    public static final long colorSlotP = colorSlotO;
    public static final long colorSlotQ = ColorTokens.tokenAb;
    /**
     * The same rule applies here: colorSlotR repeats colorSlotG's token, and changing colorSlotG
     * changes both.
     */
    public static final long colorSlotR = colorSlotG;
    public static final long colorSlotS = ColorTokens.tokenP;
    public static final long colorSlotT = ColorTokens.tokenAg;
    public static final long colorSlotU = ColorTokens.tokenAf;
    public static final long colorSlotV = colorSlotU;
    public static final long colorSlotW = ColorTokens.tokenAh;
    public static final long colorSlotX = ColorTokens.tokenQ;
    public static final long colorSlotY = ColorTokens.tokenR;
    public static final long colorSlotZ = ColorTokens.tokenW;
    public static final long colorSlotAa = ColorTokens.tokenY;
    public static final long colorSlotAb = colorSlotAa;
    /**
     * colorSlotAc follows colorSlotE, which is declared much earlier in the list.
     */
    public static final long colorSlotAc = colorSlotE;
    public static final long colorSlotAd = ColorTokens.tokenE;
    public static final long colorSlotAe = ColorTokens.tokenAc;
    public static final long colorSlotAf = ColorTokens.tokenAe;
    public static final long colorSlotAg = colorSlotAf;
    public static final long colorSlotAh = ColorTokens.tokenAd;
    /**
     * This is a chained alias: colorSlotAj copies colorSlotAi, which copies colorSlotA, so all
     * three share one value.
     */
    public static final long colorSlotAi = colorSlotA;
    public static final long colorSlotAj = colorSlotAi;
    public static final long colorSlotAk = ColorTokens.tokenL;
    public static final long colorSlotAl = ColorTokens.tokenK;
    public static final long colorSlotAm = ColorTokens.tokenJ;
    public static final long colorSlotAn = ColorTokens.tokenN;
    public static final long colorSlotAo = ColorTokens.tokenG;
    public static final long colorSlotAp = ColorTokens.tokenI;
    public static final long colorSlotAq = ColorTokens.tokenS;
    public static final long colorSlotAr = ColorTokens.tokenAi;
    public static final long colorSlotAs = ColorTokens.tokenAk;
    public static final long colorSlotAt = colorSlotAs;
    public static final long colorSlotAu = ColorTokens.tokenAj;

    /**
     * The gradient stops (AirQualityColors2's lists) under the property names the sensor
     * statistics screen uses. The stop positions fit the property's value range: IAQ 0..500,
     * PM1/PM2.5 0..800 (bounds 10/20/25/50/75), PM4/PM10 0..1200 (bounds 20/40/50/100/150), VOC
     * 0..500 (bounds 150/250/400/450/475).
     */
    public static final List<Pair<Float, Integer>> GRADIENT_IAQ = AirQualityColors2.WIDE_GRADIENT;
    /**
     * These assignments share the AirQualityColors2 list objects rather than copying them, so both
     * names refer to one list.
     */
    public static final List<Pair<Float, Integer>> GRADIENT_PM_1_2_5 = AirQualityColors2.NARROW_GRADIENT;
    public static final List<Pair<Float, Integer>> GRADIENT_PM_4_10 = AirQualityColors2.MEDIUM_GRADIENT;
    public static final List<Pair<Float, Integer>> GRADIENT_VOC = AirQualityColors2.WIDEST_GRADIENT;
    /**
     * No bounds are given for humidity in the comment above; its stops come as they are from
     * HUMIDITY_GRADIENT.
     */
    public static final List<Pair<Float, Integer>> GRADIENT_HUMIDITY = AirQualityColors2.HUMIDITY_GRADIENT;
}
