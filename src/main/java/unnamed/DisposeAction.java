/*
 * Deferred cleanup that keeps a kind tag and two untyped operands from construction. On dispose it
 * either detaches an animation state from its InfiniteTransition or passes the second operand to a
 * CachedProviderRegistry's cache.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;

public final class DisposeAction implements Disposable5 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeAction(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kind 0 expects an InfiniteTransition and its InfiniteTransition.TransitionAnimationState. Any other kind expects a
     * CachedProviderRegistry first. Wrong types throw ClassCastException.
     */
    @Override
    public final void dispose() {
        int i = kind;
        Object second = this.second;
        Object first = this.first;
        // Only kind 0 is matched; 1, 2 or a negative kind all take the registry branch.
        switch (i) {
            case 0:
                InfiniteTransition.TransitionAnimationState animation = ((InfiniteTransition.TransitionAnimationState) second);
                InfiniteTransition infiniteTransition = (InfiniteTransition) first;
                infiniteTransition.removeAnimation$animation_core(animation);
                return;
            default:
                ((CachedProviderRegistry) first).cache.k(second);
                return;
        }
    }
}
