/*
 * Walks a SortedEntryMap in two phases: first the array entries at positions 0 to entryCount minus
 * one, then the entries of its overflowEntries map. index is the array position of the last
 * returned entry and keeps growing past entryCount, which is how remove tells which phase it is
 * in. canRemove allows one remove per call to next.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MixedEntryIterator implements Iterator {
    public boolean canRemove;
    public Iterator entryIterator;
    public final SortedEntryMap map;
    public int index = -1;

    public MixedEntryIterator(SortedEntryMap map) {
        Objects.requireNonNull(map);
        this.map = map;
    }

    public final Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            // Created on first need and then reused, so the overflow phase continues where it
            // stopped.
            this.entryIterator = this.map.overflowEntries.entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        if (this.index + 1 < this.map.entryCount) {
            return true;
        }
        if (!this.map.overflowEntries.isEmpty() && getEntryIterator().hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        SortedEntryMap f = this.map;
        if (i < f.entryCount) {
            return (SortedMapEntry) f.entries[i];
        }
        return (Map.Entry) getEntryIterator().next();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            SortedEntryMap f = this.map;
            int i = SortedEntryMap.classStamp;
            // checkMutable runs before either removal path.
            f.checkMutable();
            int i2 = this.index;
            if (i2 < this.map.entryCount) {
                // Stepping index back makes the following call to next read position i2 again
                // instead of skipping it.
                this.index = i2 - 1;
                this.map.removeEntryAt(i2);
                return;
            }
            getEntryIterator().remove();
            return;
        }
        // Also reached on a second remove without a call to next in between.
        ErrorReporter.fail("remove() was called before next()");
    }
}
