package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A read-only view of one range of an {@link ArrayEntryMap}'s array. Index -1 is the map's entry
 * set (the entries at the front of the array); index i is the values of entry i, which run from
 * offsets[i] to offsets[i + 1].
 */
public final class EntryView extends AbstractSet<Object> {
    public final ArrayEntryMap map;
    public final int index;

    public EntryView(ArrayEntryMap map, int index) {
        this.map = map;
        this.index = index;
    }

    /**
     * The entries start at 0; the values of entry i start where the range before them ends.
     */
    public int getStart() {
        return index == -1 ? 0 : map.offsets[index];
    }

    /**
     * offsets[0] is the entry count, so the entry set (index -1) ends there.
     */
    public int getEnd() {
        return map.offsets[index + 1];
    }

    @Override
    public int size() {
        return getEnd() - getStart();
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private int position = 0;

            @Override
            public boolean hasNext() {
                return position < size();
            }

            @Override
            public Object next() {
                if (position >= size()) {
                    throw new NoSuchElementException();
                }
                Object value = map.entryArray[getStart() + position];
                position++;
                return value;
            }
        };
    }
}
