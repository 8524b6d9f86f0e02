/*
 * Shared alignment constants: bias -1.0f marks start and 1.0f marks end, both in the full
 * BiasAbsoluteAlignment and in its HorizontalBias form.
 */
package unnamed;

public final class FloatValueConstants {
    public static final BiasAbsoluteAlignment ABSOLUTE_START = new BiasAbsoluteAlignment(-1.0f);
    public static final BiasAbsoluteAlignment ABSOLUTE_END = new BiasAbsoluteAlignment(1.0f);
    public static final BiasAbsoluteAlignment.HorizontalBias HORIZONTAL_START = new BiasAbsoluteAlignment.HorizontalBias(-1.0f);
    public static final BiasAbsoluteAlignment.HorizontalBias HORIZONTAL_END = new BiasAbsoluteAlignment.HorizontalBias(1.0f);
}
