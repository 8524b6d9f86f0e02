/*
 * Marker type carrying nine argument type parameters and one result type.
 */
package unnamed;

public interface NineArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
}
