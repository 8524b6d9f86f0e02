/*
 * A marker interface with two type parameters and no methods, so it adds no behavior.
 */
package unnamed;

public interface Converter4<F, T> {
}
