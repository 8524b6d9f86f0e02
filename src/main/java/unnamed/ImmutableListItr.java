/*
 * Read-only ListIterator over a zzah list, with a cursor between elements that runs from 0 to the
 * size taken at construction. next reads at the cursor and then advances it, while previous steps
 * back first and then reads, so alternating next and previous returns the same element. add and
 * set always throw UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;

import java.util.ListIterator;

public final class ImmutableListItr extends AbstractListIterator implements ListIterator {
    public final zzah list;
    /**
     * hasNext compares against this snapshot, not the list's current size.
     */
    public final int size;
    public int position;

    /**
     * A start index below 0 or above the size fails through Checks.fail. A start equal to the size
     * begins at the end: with size 3 and start 3, hasNext is false and previous returns item 2.
     */
    public ImmutableListItr(zzah zzahVar, int i) {
        super(0);
        this.list = zzahVar;
        int size = zzahVar.size();
        if (i < 0 || i > size) {
            Checks.fail(IndexMessages.format(i, size, "index"));
            throw null;
        } else {
            this.size = size;
            this.position = i;
        }
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            Object e = getItem(this.position);
            this.position++;
            return e;
        }
        MiscAdapter.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            this.position--;
            return getItem(this.position);
        }
        MiscAdapter.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
