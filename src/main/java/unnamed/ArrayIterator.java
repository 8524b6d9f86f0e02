/*
 * Walks a range of an array in both directions, using the cursor and bounds kept by
 * BaseListIterator from the two ints. next reads the element and then advances; previous steps
 * back and then reads.
 */
package unnamed;

public final class ArrayIterator<T> extends BaseListIterator<T> {
    public final T[] array;

    public ArrayIterator(int i, int i2, Object[] array) {
        super(i, i2);
        this.array = (T[]) array;
    }

    @Override
    public final T next() {
        if (hasNext()) {
            int i = index;
            index = i + 1;
            return this.array[i];
        } else {
            IteratorErrors.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final T previous() {
        if (hasPrevious()) {
            // Decrementing before the read makes next followed by previous return the same
            // element. From index 2, next yields array[2] and leaves index 3; previous then sets
            // index 2 and yields array[2] again.
            index--;
            return this.array[index];
        } else {
            IteratorErrors.throwNoSuchElement();
            return null;
        }
    }
}
