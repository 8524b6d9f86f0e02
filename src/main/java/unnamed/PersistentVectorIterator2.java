package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator2 implements Iterator {
    public final BaseListWriter elementClass;
    public int index;
    public final MetadataIndex vector;
    public int remainingBits;

    public PersistentVectorIterator2(MetadataIndex vector, BaseListWriter elementClass, int index) {
        this.vector = vector;
        this.elementClass = elementClass;
        // Low five bits hold the first index, the bits above mark the following ones
        this.index = index & 31;
        // A later index k is marked by bit k+4. For example, 129 yields index 1, then 3
        // (remainingBits 2).
        this.remainingBits = index >>> (this.index + 5);
        // From first index 27 on, no bit lies above it, and a shift of 32 or more would wrap.
        if (this.index >= 27) {
            this.remainingBits = 0;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public final Object next() {
        int current = this.index;
        MetadataIndex metadataIndex = this.vector;
        PlatformBridge platformBridge = metadataIndex.primary;
        int size = platformBridge.size();
        // Indices at or past the primary size continue into secondary. type.cast throws
        // ClassCastException for an element of another type.
        Object element = current >= size ? metadataIndex.secondary.get(current - size) : platformBridge.get(current);
        Object result = this.elementClass.type.cast(element);
        int bits = this.remainingBits;
        if (bits != 0) {
            int step = Integer.numberOfTrailingZeros(bits) + 1;
            this.remainingBits >>>= step;
            this.index += step;
            return result;
        }
        // -1 ends the iteration, because hasNext only checks index >= 0.
        this.index = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
