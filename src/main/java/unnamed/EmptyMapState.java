/*
 * Holds no entries. The constructor points both overflow maps at the shared empty map.
 * makeImmutable reaches super only when the map is already immutable, or when it has no array
 * entries and no overflow entries.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class EmptyMapState extends SortedArrayMap {
    public EmptyMapState() {
        Map map = Collections.emptyMap();
        this.reverseOverflow = map;
        this.overflow = map;
    }

    @Override
    public final void makeImmutable() {
        if (!this.immutable) {
            if (this.entryCount > 0) {
                ((FieldKey) entryAt(0).key).isActive();
                throw null;
            }
            Iterator iterator = overflowEntrySet().iterator();
            if (iterator.hasNext()) {
                ((FieldKey) ((Map.Entry) iterator.next()).getKey()).isActive();
                throw null;
            }
        }
        super.makeImmutable();
    }
}
