/*
 * Exposes a single boolean through getValue, adding to what ValueSource5 declares.
 */
package unnamed;

public interface BooleanValueHolder extends ValueSource5 {
    boolean getValue();
}
