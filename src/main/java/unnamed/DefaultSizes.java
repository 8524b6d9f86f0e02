/*
 * Holds shared size constants: a NaN pair for an unspecified size, a saver built from two mappers,
 * a packed minimum size, and an animation spec built on that minimum.
 */
package unnamed;

public final class DefaultSizes {
    /**
     * Both components are NaN, which compares unequal to every float, itself included.
     */
    public static final TwoFloatVector UNSPECIFIED_SIZE = new TwoFloatVector(Float.NaN, Float.NaN);
    public static final ValueSaver SIZE_SAVER;
    public static final long DEFAULT_MIN_SIZE;
    public static final AnimatedValueSpec<OffsetMath> DEFAULT_SPEC;

    static {
        ApiMapper apiMapper = new ApiMapper(29);
        ResultMapper6 resultMapper = new ResultMapper6(26);
        SIZE_SAVER = new ValueSaver<>(apiMapper, resultMapper);
        // Packs the raw bits of 0.01f into both 32-bit halves.
        DEFAULT_MIN_SIZE = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
        // The spec wraps DEFAULT_MIN_SIZE, so that field must be assigned earlier in this block.
        DEFAULT_SPEC = new AnimatedValueSpec<>(new OffsetMath(DEFAULT_MIN_SIZE), 3);
    }
}
