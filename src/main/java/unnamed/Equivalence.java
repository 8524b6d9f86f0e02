/*
 * Generic test of whether two values of one type count as equivalent.
 */
package unnamed;

public interface Equivalence<T> {
   boolean equivalent(T first, T second);
}
