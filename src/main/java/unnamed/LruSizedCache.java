/*
 * Size-bounded cache that evicts the least recently accessed entries. The access-ordered
 * LinkedHashMap moves each key touched by get or put to the end, and trimToSize removes from the
 * front until currentSize fits, reporting each removal to entryRemoved. sizeOf weights entries, 1
 * each by default, and every access locks the instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruSizedCache<T, Y> {
    public final LinkedHashMap<T, Y> cache = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;
    public long currentSize;

    public LruSizedCache(long size) {
        maxSize = size;
    }

    public final synchronized Y get(T key) {
        return cache.get(key);
    }

    public int sizeOf(Y item) {
        return 1;
    }

    public void entryRemoved(T key, Y oldValue) {

    }



    public final Y put(T key, Y item) {
        synchronized (this) {
            final long itemSize = sizeOf(item);
            // An item whose size reaches maxSize is never stored; entryRemoved receives it and
            // null is returned.
            if(itemSize >= maxSize) {
                entryRemoved(key, item);
                return null;
            }
            if(item != null) {
                currentSize += itemSize;
            }
            Y oldValue = cache.put(key, item);
            if(oldValue != null) {
                currentSize -= sizeOf(oldValue);
                if(!oldValue.equals(item)) {
                    entryRemoved(key, oldValue);
                }
            }
            // Example with maxSize 3 and size 1 each: a fourth new key makes currentSize 4, and
            // the least recently used key is evicted.
            trimToSize(maxSize);
            return oldValue;
        }
    }

    public final synchronized void trimToSize(long maxSize) {
        while(currentSize > maxSize) {
            Iterator<Map.Entry<T, Y>> iterator = cache.entrySet().iterator();
            Map.Entry<T, Y> entry = iterator.next();
            Y value = entry.getValue();
            if(value != null) {
                currentSize -= sizeOf(value);
            }
            final T key = entry.getKey();
            iterator.remove();
            entryRemoved(key, value);
        }
    }



}
