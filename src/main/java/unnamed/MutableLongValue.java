/*
 * Long-valued mutable holder. Its default boxed getValue and setValue convert to and from the
 * primitive getLongValue and setLongValue.
 */
package unnamed;

public interface MutableLongValue extends MutableValue<Long>, ValueHolder7<Long> {
    long getLongValue();

    void setLongValue(long value);

    @Override
    default Long getValue() {
        return Long.valueOf(getLongValue());
    }

    @Override
    default void setValue(Long obj) {
        // Unboxes the value with longValue().
        setLongValue(((Number) obj).longValue());
    }

    default void updateLongValue(long updatedValue) {
        setLongValue(updatedValue);
    }
}
