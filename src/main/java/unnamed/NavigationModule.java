package unnamed;

/**
 * Hands out the app's navigation manager to the graph (see CallbackHelper.provideNavigationManager).
 */
public interface NavigationModule {
    NavigationManager provideNavigationManager();
}
