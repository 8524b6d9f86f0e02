/*
 * A double-valued LazyCachedProperty: text is parsed into a Double, the default is -3.0, and the
 * current value lives in a volatile field, so a write from one thread is seen by reads on others.
 */
package unnamed;

import java.io.IOException;

public final class DoubleValueField extends LazyCachedProperty {
    public volatile double value;

    public DoubleValueField(String str, FieldDescriptor2 fieldDescriptor2) {
        super(str, fieldDescriptor2);
    }

    @Override // unnamed.LazyCachedProperty
    public final Object defaultValue() {
        return Double.valueOf(-3.0d);
    }

    @Override // unnamed.LazyCachedProperty
    public final Object parseValue(String str) throws IOException {
        // Text that is not a number throws NumberFormatException, and null text throws
        // NullPointerException.
        return Double.valueOf(Double.parseDouble(str));
    }

    @Override // unnamed.LazyCachedProperty
    public final Object checkValue(Object obj) throws IOException {
        return (Double) obj;
    }

    @Override // unnamed.LazyCachedProperty
    public final Object read() {
        return Double.valueOf(this.value);
    }

    @Override // unnamed.LazyCachedProperty
    public final void write(Object obj) {
        // A null argument fails here when it is unboxed.
        this.value = ((Double) obj).doubleValue();
    }
}
