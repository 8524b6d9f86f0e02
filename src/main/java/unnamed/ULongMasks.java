/*
 * Holds three long masks; exponentBits equals 0x3FFFFFFFFFFFF because Math.min(0, 1023) is 0.
 */
package unnamed;

public final class ULongMasks {
    public static final long ulongMaskHigh = -1151795604700004353L;
    public static final long ulongMaskLow = -1125899873288193L;
    public static final long exponentBits =
            (long) Math.min(0, 1023) << 50 | 0x3FFFF_FFFF_FFFFL;
}
