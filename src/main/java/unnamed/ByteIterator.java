/*
 * Forward-only iterator over the zzbb given at construction, returning bytes.g(i) for each i from
 * 0 up to the size read once at construction; removal is not supported.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzbb;

import java.util.Iterator;

public final class ByteIterator implements Iterator {
    public int position;
    public final zzbb bytes;

    public final int size;

    public ByteIterator(zzbb byteString) {
        this.bytes = byteString;
        this.position = 0;
        this.size = byteString.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        try {
            int num = this.position;
            // The position advances before g is called, so a call that throws still moves the
            // iterator past that index.
            this.position = num + 1;

            return this.bytes.g(num);
        } catch (IndexOutOfBoundsException e) {
            FunctionalHelper.throwNoSuchElement(e.getMessage());
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
