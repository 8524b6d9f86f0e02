/*
 * Dependency lookup keyed by Firebase Qualified types. Implementations supply provider,
 * lazyProvider and providerSet, and the default methods build on them. get and providerFor wrap a
 * Class as an unqualified key. resolve returns null when no provider exists, and resolveSet calls
 * providerSet's get directly.
 */
package unnamed;

import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public interface ServiceLocator {
    <T> Deferred<T> lazyProvider(Qualified<T> serviceKey);

    <T> Provider<T> provider(Qualified<T> serviceKey);

    <T> Provider<Set<T>> providerSet(Qualified<T> serviceKey);

    default <T> T get(Class<T> cls) {
        return resolve(Qualified.unqualified(cls));
    }

    default <T> T resolve(Qualified<T> serviceKey) {
        Provider provider = provider(serviceKey);
        return provider == null ? null : (T) provider.get();
    }

    default <T> Set<T> resolveSet(Qualified<T> serviceKey) {
        return (Set) providerSet(serviceKey).get();
    }

    default <T> Provider<T> providerFor(Class<T> cls) {
        return provider(Qualified.unqualified(cls));
    }
}
