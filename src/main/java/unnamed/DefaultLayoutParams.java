/*
 * Holds one shared TimedPoint whose three values are all zero.
 */
package unnamed;

public final class DefaultLayoutParams {
    public static final TimedPoint DEFAULT_VALUE = new TimedPoint(0.0F, 0.0F, 0L);
}
