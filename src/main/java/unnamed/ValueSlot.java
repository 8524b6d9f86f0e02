/*
 * Holds a value of type T and its valueIndex alongside the index given to IndexedItem.
 */
package unnamed;

public final class ValueSlot<T> extends IndexedItem<T> {
    public final T value;
    public final int valueIndex;

    public ValueSlot(int valueIndex, int i, Object value) {
        super(i);
        this.value = (T) value;
        this.valueIndex = valueIndex;
    }
}
