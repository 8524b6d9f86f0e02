/*
 * Registry that adds and removes ServiceLocator2 listeners and reports the current one.
 */
package unnamed;

public interface ListenerRegistry {
    void addListener(ServiceLocator2 l);

    void removeListener(ServiceLocator2 l);

    ServiceLocator2 getCurrent();
}
