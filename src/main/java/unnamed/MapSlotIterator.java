/*
 * Iterator over a sorted array-backed map. It walks the packed entries array by index first, then
 * the overflow map's entries. index is the position of the last array entry returned and starts at
 * -1. Once index passes entryCount, the overflow iterator, created on first use, takes over.
 * remove needs a preceding next and deletes from whichever part that element came from.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapSlotIterator implements Iterator {
    public boolean canRemove;
    public Iterator entryIterator;
    public int index;
    public final SortedArrayMap map;

    public MapSlotIterator(SortedArrayMap map) {
        Objects.requireNonNull(map);
        this.map = map;
        this.index = -1;
    }

    public final Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.map.overflow.entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        // Example: with entryCount 3 and index 2 the array is used up, so only a non-empty
        // overflow with entries left keeps iteration going.
        if (this.index + 1 < this.map.entryCount) {
            return true;
        }
        if (!this.map.overflow.isEmpty() && getEntryIterator().hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        this.index++;
        // index keeps growing past entryCount, which is how remove tells an overflow element from
        // an array one.
        if (this.index >= this.map.entryCount) {
            return (Map.Entry) getEntryIterator().next();
        }
        return (SortedArrayMapEntry) this.map.entries[this.index];
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            SortedArrayMap sortedMap = this.map;
            // Mutability is checked before either branch changes the map.
            sortedMap.ensureMutable();
            int i = this.index;
            if (i < sortedMap.entryCount) {
                int current = this.index;
                // index steps back one, so after removeAt the next call reads the same position
                // again.
                this.index = current - 1;
                this.map.removeAt(current);
            } else {
                getEntryIterator().remove();
            }
        } else {
            CrashlyticsBuildIdParser.throwIllegalState("remove() was called before next()");
        }
    }
}
