/*
 * Contract for a resettable store with an int state, typed service lookup and untyped value
 * access.
 */
package unnamed;

public interface ValueStore {
    void setState(int i);

    void reset();

    <T> T getService(int serviceId, Class<T> serviceClass);

    Object getValue();

    <T> void put(T value);
}
