/*
 * Holds one thread-safe, raw-typed map, shared through a public field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {
    public final ConcurrentHashMap entriesByKey = new ConcurrentHashMap<>();
}
