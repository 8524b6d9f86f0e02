/*
 * Exposes a subscribable provider of values of type T.
 */
package unnamed;

public interface ProviderSource2<T> {
    Subscribable2<T> getProvider();
}
