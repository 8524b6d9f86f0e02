/*
 * A handle that unregisters one snapshot observer. While holding SnapshotLock.lock, dispose swaps
 * SnapshotLock.observers for a new list without this listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListenerDisposable2 implements androidx.compose.runtime.snapshots.ObserverHandle {
    public final Function2 listener;

    public ListenerDisposable2(Function2 function2) {
        this.listener = function2;
    }

    @Override
    public final void dispose() {
        Function2 observer = this.listener;
        synchronized (SnapshotLock.lock) {
            // minus drops only the first equal element, so a listener that was registered twice
            // remains once.
            SnapshotLock.observers = kotlin.collections.CollectionsKt.minus((Iterable) SnapshotLock.observers, observer);
            Unit unit = Unit.INSTANCE;
        }
    }
}
