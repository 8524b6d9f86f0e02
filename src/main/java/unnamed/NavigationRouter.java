package unnamed;

/**
 * Built by ProviderFactory34 kind 2 from the NavigationManager; nothing in this tree builds that
 * kind or calls on the result, so it only holds its dependency. The rest of its work is not in
 * this tree.
 */
public final class NavigationRouter {
    public final NavigationManager navigationManager;

    public NavigationRouter(NavigationManager navigationManager) {
        this.navigationManager = navigationManager;
    }
}
