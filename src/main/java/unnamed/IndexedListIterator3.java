/*
 * Forward iterator over an IndexedList by position; it reads size() on every call, so it follows a
 * list that grows or shrinks.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedListIterator3 implements Iterator {
    public final IndexedList list;
    public int index;

    public IndexedListIterator3(IndexedList list) {
        this.list = list;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        int i = this.index;
        if (i < this.list.size()) {
            this.index++;
            return this.list.get(i);
        }
        // Past the end the index is not advanced; the capacity is the index's digit count plus the
        // 21-character prefix.
        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 21);
        sb.append("Out of bounds index: ");
        sb.append(i);
        FunctionalHelper.throwNoSuchElement(sb.toString());
        return null;
    }
}
