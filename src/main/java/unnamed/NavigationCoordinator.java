package unnamed;

/**
 * Coordinates navigation through the NavigationManager. Built by ModuleProvider3 kind 0; the rest
 * of its work is not in this tree.
 */
public final class NavigationCoordinator {
    public final NavigationManager navigationManager;

    public NavigationCoordinator(NavigationManager navigationManager) {
        this.navigationManager = navigationManager;
    }
}
