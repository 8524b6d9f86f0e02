/*
 * Pairs a test on items of type T with a way to produce the next T.
 */
package unnamed;

public interface PredicateSupplier<T> {
   boolean matches(T item);

   T next();
}
