/*
 * Function of four arguments that returns a result and may throw any exception.
 */
package unnamed;

public interface QuadFunction<T1, T2, T3, T4, R> {
    R invoke2(T1 p1, T2 p2, T3 p3, T4 p4) throws Exception;
}
