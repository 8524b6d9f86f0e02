/*
 * Abstract base that pairs read and write operations with a volatile cachedVersion, starting at
 * -1, and a value holder.
 */
package unnamed;

public abstract class LazyCachedProperty extends com.google.android.gms.internal.measurement.s1 {
    public volatile int cachedVersion = -1;
    public ValueHolder2 valueHolder;

    public LazyCachedProperty(String str, FieldDescriptor2 fieldDescriptor2) {
        super(str, fieldDescriptor2);
    }

    public abstract Object read();

    public abstract void write(Object obj);
}
