/*
 * Maps an index-based selection onto MutableValue. The value is the index, boxed. Setting any
 * Number selects its int value, which drops any fraction.
 */
package unnamed;

public interface IndexSelectable extends MutableValue {
    void applyIndex(int i);

    @Override
    default Integer getValue() {
        return Integer.valueOf(getIndex());
    }

    default void selectIndex(int i) {
        applyIndex(i);
    }

    int getIndex();

    @Override
    default void setValue(Object value) {
        selectIndex(((Number) value).intValue());
    }
}
