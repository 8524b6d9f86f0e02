/*
 * Holds one process-wide, thread-safe ConcurrentHashMap in a static field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCacheRegistry {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
