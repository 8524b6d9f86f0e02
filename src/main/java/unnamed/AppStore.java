package unnamed;

/**
 * A per-installation store handed out by the gateway component (ServiceLocator4.getAppStore) and
 * passed on by the index providers (ManagerProvider5, ModuleProvider3). No caller calls a member of it.
 */
public interface AppStore {
}
