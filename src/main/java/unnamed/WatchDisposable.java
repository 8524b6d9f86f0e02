/*
 * A handle for one listener on one watched path. Disposing it removes that listener from the
 * path's shared observer. When that listener was the last one, it also unregisters the path and
 * stops the observer.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WatchDisposable implements ResourceDisposable {

    public final String path;

    public final Function1 listener;

    public WatchDisposable(String path, Function1 listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        String path = this.path;
        Function1 listener = this.listener;
        // The lookup, listener removal and possible shutdown happen as one step under the shared
        // lock. Disposing again, or after the path is gone, leaves everything unchanged.
        synchronized (DirectoryObserver.LOCK) {
            LinkedHashMap registry = DirectoryObserver.registry;
            DirectoryObserver v = (DirectoryObserver) registry.get(path);
            if (v != null) {
                v.listeners.remove(listener);
                if (v.listeners.isEmpty()) {
                    registry.remove(path);
                    v.stopWatching();
                }
            }

            Unit unit = Unit.INSTANCE;
        }
    }
}
