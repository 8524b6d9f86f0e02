/*
 * Abstract contract for reading latest data and settings and for checking consent per key, with
 * one shared default descriptor built when the class loads.
 */
package unnamed;

public abstract class ConsentStore {
    public static final StoreDescriptor DEFAULT_STORE;

    static {
        DEFAULT_STORE = new StoreDescriptor(EmptyThreadDispatcher.defaultDispatcher, new MappingFunction7(5));
    }

    public abstract ResourceHolder3 getLatest();

    public abstract ResourceHolder3 getSettings();

    public abstract boolean hasConsent(String key);
}
