/*
 * An EdgeAutoScroller that also keeps the ComposeContentHost it was built with.
 */
package unnamed;

public final class ScopedViewModel extends EdgeAutoScroller {
    public final ComposeContentHost scope;

    public ScopedViewModel(ComposeContentHost scope) {
        super(scope);
        this.scope = scope;
    }
}
