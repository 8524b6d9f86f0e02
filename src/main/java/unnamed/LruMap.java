/*
 * Wraps a LinkedHashMap in access order, so iteration starts from the least recently used entry.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LruMap<K, V> {
	public final LinkedHashMap<K, V> cache;

	public LruMap() {
		this.cache = new LinkedHashMap(0, 0.75F, true);
	}
}
