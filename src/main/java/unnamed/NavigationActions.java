package unnamed;

/**
 * Built by ProviderFactory34 kind 1 from the NavigationManager; nothing in this tree builds that
 * kind or calls on the result, so it only holds its dependency. The rest of its work is not in
 * this tree.
 */
public final class NavigationActions {
    public final NavigationManager navigationManager;

    public NavigationActions(NavigationManager navigationManager) {
        this.navigationManager = navigationManager;
    }
}
