/*
 * Read-only bidirectional cursor over a zzex list. position is the index that next returns, and
 * previous returns the element before it. The size is read once at construction, so the bounds do
 * not follow later size changes. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.location.zzex;

import java.util.ListIterator;

public final class ImmutableListIterator extends AbstractListIterator implements ListIterator {
    public final int size;
    public final zzex list;
    public int position;

    /**
     * position may equal size, which places the cursor after the last element. With size 3,
     * positions 0 to 3 are accepted, while 4 or -1 go to Failures.fail; throw null is reached only
     * if that call returns.
     */
    public ImmutableListIterator(zzex list, int position) {
        super(3);
        int size = list.size();
        if (position >= 0 && position <= size) {
            this.size = size;
            this.position = position;
            this.list = list;
        } else {
            Failures.fail(MessageFormatter.badPositionIndex(position, size, "index"));
            throw null;
        }
    }

    public final Object elementAt(int index) {
        return list.get(index);
    }

    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object next() {
        // Example with size 3 and position 1: next returns element 1 and leaves position at 2;
        // previous then returns element 1 again and restores position 1.
        if (hasNext()) {
            int i = this.position;
            this.position = i + 1;
            return elementAt(i);
        }
        MiscAdapter.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.position - 1;
            this.position = i;
            return elementAt(i);
        }
        MiscAdapter.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At the start of the list this returns -1.
        return position - 1;
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
