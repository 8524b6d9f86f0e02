package unnamed;

public interface MutableLongValue extends MutableValue, ValueHolder7<Long> {
    long getLongValue();

    void setLongValue(long value);

    @Override
    default Long getValue() {
        return Long.valueOf(getLongValue());
    }

    @Override
    default void setValue(Object obj) {
        // Accepts any Number and converts it with longValue(), so a fractional part is dropped.
        setLongValue(((Number) obj).longValue());
    }

    default void updateLongValue(long updatedValue) {
        setLongValue(updatedValue);
    }
}
