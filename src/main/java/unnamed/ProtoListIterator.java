/*
 * Forward-only iterator over a zzev list. The size is read once from list.e() at construction, and
 * next returns list.b(index) for each index below that size. remove always throws.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzev;

import java.util.Iterator;

public final class ProtoListIterator implements Iterator {
    public final zzev list;
    public int index;
    public final int size;

    public ProtoListIterator(zzev list) {
        this.list = list;
        this.index = 0;
        this.size = list.e();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int index = this.index;
        if(index < this.size) {
            this.index = index + 1;
            return this.list.b(index);
        }
        // Past the end, MiscAdapter.throwNoSuchElement is called. null is returned only if that
        // call returns.
        MiscAdapter.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
