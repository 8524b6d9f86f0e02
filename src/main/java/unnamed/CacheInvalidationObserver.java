/*
 * Reacts to a content change by dropping a FlagContentLoader's cached flag map and then releasing
 * each observer registered with that loader. Each step holds that loader's own lock.
 */
package unnamed;

import android.database.ContentObserver;

import java.util.ArrayList;

public final class CacheInvalidationObserver extends ContentObserver {
    public final FlagContentLoader store;

    public CacheInvalidationObserver(FlagContentLoader flagContentLoader) {
        super(null);
        this.store = flagContentLoader;
    }

    @Override
    public final void onChange(boolean z) {
        FlagContentLoader flagContentLoader = this.store;
        synchronized (flagContentLoader.mapLock) {
            flagContentLoader.flagMap = null;
        }
        // This step runs after the map is cleared, so the map is already null when any observer is
        // released.
        FlagContentLoader flagContentLoader2 = this.store;
        synchronized (flagContentLoader2.listLock) {
            for (Releasable6 observer : (ArrayList<Releasable6>) flagContentLoader2.observers) {
                observer.release();
            }
        }
    }
}
