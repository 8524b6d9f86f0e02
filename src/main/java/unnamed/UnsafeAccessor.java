/*
 * Abstract base for writing an object reference either at an offset in a target object or at an
 * absolute offset. It holds two static helper instances created when the class initializes.
 */
package unnamed;

public abstract class UnsafeAccessor
{
    public static final RepeatedFieldMerger memoryAccessorObject;
    public static final ProtoListMerger memoryAccessorLong;

    static 
    {
        memoryAccessorObject = new RepeatedFieldMerger();
        memoryAccessorLong = new ProtoListMerger();
    }

    public abstract void putObject(final Object target, final long offset, final Object value);

    public abstract void putObjectAbsolute(final long offset, final Object value);
}
