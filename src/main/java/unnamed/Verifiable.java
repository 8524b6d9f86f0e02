/*
 * Declares a single check for whether an object's state is valid.
 */
package unnamed;

public interface Verifiable {
    boolean isValid();
}
