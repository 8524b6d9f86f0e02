/*
 * Generic interface extending AsyncRequester that adds no methods of its own.
 */
package unnamed;

public interface CoroutineScopeHolder<T> extends AsyncRequester {
}
