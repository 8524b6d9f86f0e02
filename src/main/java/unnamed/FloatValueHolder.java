package unnamed;

public interface FloatValueHolder extends MutableValue {
    float getFloat();

    void updateFloat(float f);

    @Override
    default Float getValue() {
        return Float.valueOf(getFloat());
    }

    @Override
    default void setValue(Object obj) {
        // Any Number is accepted and narrowed to float; null or a non-Number throws.
        setFloatValue(((Number) obj).floatValue());
    }

    default void setFloatValue(float f) {
        updateFloat(f);
    }

    // Same as getFloat(); the dispatcher lambdas read the value under this name.
    default float value() {
        return getFloat();
    }

    // Same as updateFloat(f), under the name the dispatcher lambdas use.
    default void update(float f) {
        updateFloat(f);
    }
}
