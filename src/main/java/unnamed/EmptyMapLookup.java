/*
 * SortedEntryMap subclass whose overflow maps start as the shared empty map. Its makeImmutable
 * reaches the superclass only when the map is already immutable or holds no entries.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class EmptyMapLookup extends SortedEntryMap {
    @Override
    public final void makeImmutable() {
        // When not yet immutable, zze() is called on the key of the first array entry, or else on
        // the first overflow key, and throw null then raises NullPointerException.
        if (!this.immutable) {
            if (this.entryCount > 0) {
                ((SortableBillingEntry) entryAt(0).key).zze();
                throw null;
            }
            Iterator it = overflowEntrySet().iterator();
            if (it.hasNext()) {
                ((SortableBillingEntry) ((Map.Entry) it.next()).getKey()).zze();
                throw null;
            }
        }
        super.makeImmutable();
    }

    public EmptyMapLookup() {
        // Both overflow fields point at the same Collections.EMPTY_MAP instance.
        Map map = Collections.EMPTY_MAP;
        this.overflowEntries = map;
        this.descendingOverflowEntries = map;
    }
}
