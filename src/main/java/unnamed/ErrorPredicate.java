/*
 * Single-method test that takes an object and a Throwable and returns whether to retry.
 */
package unnamed;

public interface ErrorPredicate {
    boolean shouldRetry(Object obj, Throwable th);
}
