/*
 * Two-argument function that returns a result and may throw any checked Exception.
 */
package unnamed;

public interface Decoder2<T1, T2, R> {
    R apply(T1 first, T2 second) throws Exception;
}
