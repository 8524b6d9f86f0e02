/*
 * Disposal handle: dispose removes its key from a snapshot state list, then calls
 * transitionScope.d.k with the same key.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class StateListDisposable implements Disposable5 {
    public final SnapshotStateList items;
    public final Object key;
    public final AnimatedContentTransitionScopeImpl transitionScope;

    public StateListDisposable(SnapshotStateList snapshotStateList, Object obj, AnimatedContentTransitionScopeImpl androidAnimatedContentTransitionScopeImpl) {
        this.items = snapshotStateList;
        this.key = obj;
        this.transitionScope = androidAnimatedContentTransitionScopeImpl;
    }

    @Override
    public final void dispose() {
        SnapshotStateList snapshotStateList = this.items;
        Object obj = this.key;
        // List removal drops only the first equal element, so a key that was added twice leaves
        // one copy behind.
        snapshotStateList.remove(obj);
        this.transitionScope.d.k(obj);
    }
}
