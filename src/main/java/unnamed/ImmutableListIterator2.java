/*
 * Read-only ListIterator over a zzbw list, with a cursor between elements that runs from 0 to the
 * size captured at construction. next returns the element at the cursor and then advances;
 * previous steps back first and then returns, so alternating the two calls returns the same
 * element. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;

import java.util.ListIterator;

public final class ImmutableListIterator2
        extends AbstractListIterator implements ListIterator {

    public final int size;

    public int index;

    public final zzbw list;

    /**
     * The start index is checked with PositionChecks.checkPositionIndex against the list's size at
     * this moment; later changes in the list's size are not seen.
     */
    public ImmutableListIterator2(zzbw zzbwVar, int i) {
        super(2);
        int size = zzbwVar.size();
        PositionChecks.checkPositionIndex(i, size);
        this.size = size;
        this.index = i;
        this.list = zzbwVar;
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    /**
     * With size 3 and index 2, next returns element 2 and leaves index at 3, after which hasNext
     * is false and further calls go to CommonUtils.noSuchElement.
     */
    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return getElement(i);
        }
        CommonUtils.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return getElement(i);
        }
        CommonUtils.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
