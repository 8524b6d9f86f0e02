/*
 * In-memory key-value store keyed by ValueTuple and backed by a LinkedHashMap. Every operation is
 * synchronized on the instance, so puts, gets, removes and clears never interleave. Each one logs
 * a debug line tagged with the cache name that says whether it was a hit, a miss, a new entry or
 * an update.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RuntimeValueCache<Value> implements CacheStorage<Value> {
    public static final TaggedLogger LOG;
    public final String name;
    /**
     * Keeps insertion order and has no size limit or eviction, so entries stay until removed or
     * cleared.
     */
    public final LinkedHashMap entries;

    static {
        CopyOnWriteArraySet<LogWriter> copyOnWriteArraySet = Logger.writers;
        LOG = new TaggedLogger("Cache.RuntimeStorage");
    }

    public RuntimeValueCache(String str) {
        this.name = str;
        this.entries = new LinkedHashMap();
    }

    @Override
    public final synchronized Value put(ValueTuple valueTuple, Value obj) {
        ValueTuple valueTuple2 = valueTuple;
        // A null key throws NullPointerException before the map is touched.
        valueTuple2.getClass();
        Object put = this.entries.put(valueTuple2, obj);
        // A previous value of null is logged as NEW, which also covers replacing a stored null.
        // The method returns the value just stored, not the one it replaced.
        LOG.debug("--> SET:%s caches %s value, key: %s", this.name, put == null ? "NEW" : "UPDATED", valueTuple2);
        return obj;
    }

    @Override
    public final synchronized Value get(ValueTuple valueTuple) {
        Object obj;
        ValueTuple valueTuple2 = valueTuple;
        valueTuple2.getClass();
        obj = this.entries.get(valueTuple2);
        // A key stored with a null value is logged as a MISS, just like an absent key.
        LOG.debug("<-- GET:%s cache: %s", this.name, obj == null ? "MISS" : "HIT");
        return (Value) obj;
    }

    @Override
    public final synchronized void remove(ValueTuple valueTuple) {
        ValueTuple valueTuple2 = valueTuple;
        valueTuple2.getClass();
        Object remove = this.entries.remove(valueTuple2);
        LOG.debug("--> CLEAR:%s clears %s, key: %s", this.name, remove == null ? "nothing (value was not cached)" : "cached value", valueTuple2);
    }

    @Override
    public final synchronized void clear() {
        TaggedLogger taggedLogger = LOG;
        String str = this.name;
        LinkedHashMap linkedHashMap = this.entries;
        // The size is logged before the map is cleared, so the count is the number of entries
        // dropped.
        taggedLogger.debug("--> CLEAR:%s clears %s cached values", str, linkedHashMap.size());
        linkedHashMap.clear();
    }
}
