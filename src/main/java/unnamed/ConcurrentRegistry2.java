/*
 * Holds a ConcurrentHashMap with initial capacity 16, plus an empty typed Key class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry2 {
    public final ConcurrentHashMap registry = new ConcurrentHashMap<>(16);

    public static final class Key<T> {
    }
}
