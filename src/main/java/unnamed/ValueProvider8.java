/*
 * Single-method supplier contract returning an untyped Object.
 */
package unnamed;

public interface ValueProvider8 {
    Object provide();
}
