/*
 * Marker interface with eight argument type parameters and a result type.
 */
package unnamed;

public interface EightArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, R> {}
