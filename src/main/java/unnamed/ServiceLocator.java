package unnamed;

import java.util.Set;

public interface ServiceLocator {
    <T> ResultCallbacks2<T> lazyProvider(ServiceKey<T> serviceKey);

    <T> LazyValue<T> provider(ServiceKey<T> serviceKey);

    <T> LazyValue<Set<T>> providerSet(ServiceKey<T> serviceKey);

    default <T> T get(Class<T> cls) {
        return resolve(ServiceKey.of(cls));
    }

    /**
     * Returns null when no provider exists for the key.
     */
    default <T> T resolve(ServiceKey<T> serviceKey) {
        LazyValue provider = provider(serviceKey);
        return provider == null ? null : (T) provider.get();
    }

    /**
     * Unlike resolve, there is no null check, so providerSet must return a provider.
     */
    default <T> Set<T> resolveSet(ServiceKey<T> serviceKey) {
        return (Set) providerSet(serviceKey).get();
    }

    default <T> LazyValue<T> providerFor(Class<T> cls) {
        return provider(ServiceKey.of(cls));
    }
}
