/*
 * Adds a key type check to BackingMap's entry verification. While the map is not frozen, every key
 * in both the array entries and the overflow entries must be a FieldDescriptorLite, or the cast
 * throws ClassCastException before the superclass check runs.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class FrozenCheckedMap extends BackingMap {
    @Override
    public final void verifyEntries() {
        if (!this.frozen) {
            // Casting each key checks that it is a field descriptor.
            for (int i = 0; i < this.entries.size(); i++) {
                ((FieldDescriptorLite) entryAt(i).getKey()).getClass();
            }
            Iterator it = overflowEntries().iterator();
            while (it.hasNext()) {
                ((FieldDescriptorLite) ((Map.Entry) it.next()).getKey()).getClass();
            }
        }
        super.verifyEntries();
    }

    public FrozenCheckedMap(int capacity) {
        super(capacity);
    }
}
