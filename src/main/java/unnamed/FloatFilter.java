/*
 * Single-method predicate that decides whether a given Float value is accepted.
 */
package unnamed;

public interface FloatFilter<T> {
    boolean accepts(Float value);
}
