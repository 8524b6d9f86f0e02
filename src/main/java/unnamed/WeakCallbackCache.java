/*
 * Keeps weakly referenced Renderable objects with their extras, grouped per key in lists ordered
 * from newest to oldest timestamp. put inserts each entry at its timestamp's place, and lookup
 * returns the newest entry whose referent is still live. Both then call evictStaleEntries, which
 * on every eleventh call sweeps out cleared references and any key left with nothing live.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WeakCallbackCache implements ViewStateCache {
    public final LinkedHashMap<ImageMemoryCache.Key, ArrayList<Entry>> entries = new LinkedHashMap<>();
    /**
     * Counts calls to put and lookup since the last sweep; it ranges from 0 to 10, and clear
     * resets it.
     */
    public int accessCount;

    public static final class Entry {

        public final Map<String, Object> extras;

        /**
         * Weak, so the cache alone does not keep a renderable reachable; once it is collected, get
         * returns null and the entry counts as stale.
         */
        public final WeakReference<Renderable> ref;
        public final long timestamp;

        public Entry(WeakReference<Renderable> ref, Map<String, ? extends Object> extras, long timestamp) {
            this.ref = ref;
            this.extras = (Map<String, Object>) extras;
            this.timestamp = timestamp;
        }
    }

    @Override // unnamed.ViewStateCache
    public void clear() {
        this.accessCount = 0;
        this.entries.clear();
    }

    @Override // unnamed.ViewStateCache
    public boolean remove(ImageMemoryCache.Key key) {
        return this.entries.remove(key) != null;
    }

    @Override // unnamed.ViewStateCache
    public void put(ImageMemoryCache.Key key, Renderable node, Map<String, ? extends Object> viewExtras, long timestamp) {
        LinkedHashMap<ImageMemoryCache.Key, ArrayList<Entry>> linkedHashMap = this.entries;
        ArrayList<Entry> arrayList = linkedHashMap.get(key);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            linkedHashMap.put(key, arrayList);
        }
        Entry entry = new Entry(new WeakReference<>(node), viewExtras, timestamp);
        // Inserts before the first entry with an equal or older timestamp, keeping newest first,
        // e.g. timestamps 30, 20, 10 and a new 25 give 30, 25, 20, 10. If that entry holds the
        // same node, it is replaced instead, and a timestamp older than all the others goes last.
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    arrayList.add(entry);
                    break;
                }
                Entry existing = arrayList.get(i);
                if (timestamp >= existing.timestamp) {
                    if (existing.ref.get() == node) {
                        arrayList.set(i, entry);
                        break;
                    }
                    arrayList.add(i, entry);
                    break;
                }
                i++;
            }
        } else {
            arrayList.add(entry);
        }
        evictStaleEntries();
    }

    @Override // unnamed.ViewStateCache
    public ImageMemoryCache.Value lookup(ImageMemoryCache.Key key) {
        ArrayList<Entry> arrayList = this.entries.get(key);
        ImageMemoryCache.Value result = null;
        if (arrayList == null) {
            return null;
        }
        int size = arrayList.size();
        // The list is newest first, so the first live referent found is the most recent; cleared
        // entries are skipped here, not removed.
        for (int i = 0; i < size; i++) {
            Entry entry = arrayList.get(i);
            Renderable renderable = entry.ref.get();
            ImageMemoryCache.Value candidate;
            if (renderable != null) {
                candidate = new ImageMemoryCache.Value(renderable, entry.extras);
            } else {
                candidate = null;
            }
            if (candidate != null) {
                result = candidate;
                break;
            }
        }
        evictStaleEntries();
        return result;
    }

    public final void evictStaleEntries() {
        int count = this.accessCount;
        this.accessCount = count + 1;
        // The check uses the count before incrementing, so a sweep runs on the eleventh call after
        // a reset.
        if (count >= 10) {
            this.accessCount = 0;
            Iterator<Map.Entry<ImageMemoryCache.Key, ArrayList<Entry>>> it = this.entries.entrySet().iterator();
            while (it.hasNext()) {
                ArrayList<Entry> value = it.next().getValue();
                // A list of at most one entry is dropped when it is empty or its only referent has
                // been cleared.
                if (value.size() <= 1) {
                    Entry entry = kotlin.collections.CollectionsKt.firstOrNull(value);
                    if ((entry != null ? entry.ref.get() : null) == null) {
                        it.remove();
                    }
                } else {
                    int size = value.size();
                    int removed = 0;
                    for (int i = 0; i < size; i++) {
                        // Subtracting removed offsets the left shift from earlier removals. For
                        // dead, live, dead, index 0 is removed, the live entry now at 0 is kept,
                        // and then index 1 is removed.
                        Entry current = value.get(i - removed);
                        if (current.ref.get() == null) {
                            value.remove(i - removed);
                            removed++;
                        }
                    }
                    // A key is dropped once every entry in its list has been cleared.
                    if (value.isEmpty()) {
                        it.remove();
                    }
                }
            }
        }
    }
}
