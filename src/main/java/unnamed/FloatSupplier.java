/*
 * Functional interface for a no-argument call that returns a primitive float.
 */
package unnamed;

public interface FloatSupplier {

    float invoke();
}
