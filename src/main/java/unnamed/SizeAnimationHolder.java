package unnamed;

/**
 * Holds one spring spec, built at class load and shared by every caller.
 */
public final class SizeAnimationHolder {
    // The threshold packs x = 3 and y = 3 as raw float bits into one long.
    public static final AnimatedValueSpec<OffsetMath> sizeAnimationSpec = AnimationSpecFactoryKt.createSpring(0.0f, 400.0f, new OffsetMath((long) Float.floatToRawIntBits(3.0f) << 32 | Float.floatToRawIntBits(3.0f) & 0xffffffffL), 1);
}
