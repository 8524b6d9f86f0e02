package unnamed;

/**
 * A per-installation service handed out by the gateway component (ServiceLocator4.getAppService) and
 * passed on by the index providers (ComponentProvider3, ManagerProvider5, ModuleProvider3). No caller
 * calls a member of it.
 */
public interface AppService {
}
