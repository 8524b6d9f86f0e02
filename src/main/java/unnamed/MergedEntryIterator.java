/*
 * Iterates a BoundedSortedMap's entries in two stages: first its entryList by index, then the
 * entry set of its overflow map. index tracks the position in entryList and keeps counting past
 * its end once overflow entries are returned; removable allows one remove per next.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MergedEntryIterator implements Iterator {
    public final BoundedSortedMap owner;
    public int index;
    public boolean removable;
    public Iterator mapIterator;

    public MergedEntryIterator(BoundedSortedMap owner) {
        this.owner = owner;
        this.index = -1;
    }

    /**
     * The overflow iterator is created on first use and then reused, so one iterator serves the
     * whole pass.
     */
    public final Iterator getMapIterator() {
        if (this.mapIterator == null) {
            Map inner = this.owner.overflow;
            Set entrySet = inner.entrySet();
            Iterator iterator = entrySet.iterator();
            this.mapIterator = iterator;
        }
        return this.mapIterator;
    }

    @Override
    public final boolean hasNext() {
        // List entries come first; overflow is consulted only once index + 1 reaches
        // entryList.size().
        if (this.index + 1 < this.owner.entryList.size()) return true;
        boolean isEmpty = this.owner.overflow.isEmpty();
        boolean more = !isEmpty;
        if (more) {
            isEmpty = !this.getMapIterator().hasNext();
            if (isEmpty) return false;
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        boolean flag = true;
        this.removable = flag;
        // Example: with two list entries, calls return the entries at 0 and 1, then index 2 moves
        // on to the overflow iterator.
        this.index = this.index + 1;
        if (this.index < this.owner.entryList.size()) {
            return (Map.Entry) this.owner.entryList.get(this.index);
        } else {
            Map.Entry entry = (Map.Entry) this.getMapIterator().next();
            return entry;
        }
    }

    @Override
    public final void remove() {
        if (this.removable) {
            this.removable = false;
            int i = BoundedSortedMap.ZERO;
            BoundedSortedMap map = this.owner;
            map.checkMutable();
            if (this.index < this.owner.entryList.size()) {
                // Stepping index back makes the following next() read the same slot again.
                int index = this.index;
                this.index = index - 1;
                map = this.owner;
                map.removeArrayEntry(index);
            } else {
                Iterator iterator = this.getMapIterator();
                iterator.remove();
            }
        } else {
            CrashlyticsBuildIdParser.throwIllegalState("remove() was called before next()");
        }
    }
}
