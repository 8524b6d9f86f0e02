/*
 * A reading with a timestamp in milliseconds, a main value and a secondary float value.
 */
package unnamed;

public interface TimedSample extends ModifierFactory {
    long getTimestampMillis();

    float getValue();

    float getSecondaryValue();
}
