/*
 * Holds one shared AnimatedValueSpec for Float values, created once when the class loads.
 */
package unnamed;

public final class FloatDefaults {
    public static final AnimatedValueSpec<Float> floatDefault = new AnimatedValueSpec<>(null, 7);
}
