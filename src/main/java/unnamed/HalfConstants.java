/*
 * Shared float constant, built from its raw IEEE 754 bits through Float.intBitsToFloat.
 */
package unnamed;

public final class HalfConstants {
    // 0.5f
    public static final float HALF = Float.intBitsToFloat(1056964608);
}
