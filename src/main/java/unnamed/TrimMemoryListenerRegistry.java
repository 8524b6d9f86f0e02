/*
 * Lets callers register and unregister consumers of Integer values for trim-memory events.
 */
package unnamed;

public interface TrimMemoryListenerRegistry {
    void addOnTrimMemoryListener(ValueConsumer2<Integer> listener);
    void removeOnTrimMemoryListener(ValueConsumer2<Integer> listener);
}
