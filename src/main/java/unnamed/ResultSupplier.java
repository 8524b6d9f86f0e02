/*
 * Functional interface with one no-argument apply method that returns an Object.
 */
package unnamed;

public interface ResultSupplier<T, R> {
    Object apply();
}
