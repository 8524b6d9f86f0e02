/*
 * Exposes one MutableFloat as an animatable float property. Reads and writes go straight to its
 * value field, whatever target is passed in.
 */
package unnamed;

public final class WrappedFloatProperty extends BinaryCodec {

    public final MutableFloat valueHolder;

    public WrappedFloatProperty(MutableFloat mutableFloat) {
        super(24);
        this.valueHolder = mutableFloat;
    }

    @Override // unnamed.BinaryCodec
    public final float readFloatValue(Object obj) {
        return this.valueHolder.value;
    }

    @Override // unnamed.BinaryCodec
    public final void writeFloatValue(Object obj, float newValue) {
        this.valueHolder.value = newValue;
    }
}
