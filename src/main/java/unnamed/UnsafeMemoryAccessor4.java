/*
 * A MemoryAccessor backed by sun.misc.Unsafe. Byte and boolean access goes through UnsafeAccess
 * helpers chosen by the bigEndian flag, while floats and doubles are stored as their raw int and
 * long bit patterns directly through unsafe.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor4 extends MemoryAccessor {
    @Override
    public final void putByte(Object object, long address, byte bytes) {
        // The flag is read on every call; both helpers take the same object, address and byte.
        if (UnsafeAccess.bigEndian) {
            UnsafeAccess.putByteBigEndian(object, address, bytes);
        } else {
            UnsafeAccess.putByteLittleEndian(object, address, bytes);
        }
    }

    @Override
    public final boolean getBoolean(Object object, long position) {
        if (UnsafeAccess.bigEndian) {
            // The big-endian getter takes position before object, unlike the little-endian one.
            return UnsafeAccess.getBooleanBigEndian(position, object);
        } else {
            return UnsafeAccess.getBooleanLittleEndian(object, position);
        }
    }

    @Override
    public final void putBoolean(Object object, long address, boolean bytes) {
        if (UnsafeAccess.bigEndian) {
            // Booleans are written as byte 1 or 0 through the same byte writers used by putByte.
            UnsafeAccess.putByteBigEndian(object, address, bytes ? (byte) 1 : (byte) 0);
        } else {
            UnsafeAccess.putByteLittleEndian(object, address, bytes ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float getFloat(Object object, long offset) {
        return Float.intBitsToFloat(unsafe.getInt(object, offset));
    }

    @Override
    public final void putFloat(Object object, long offset, float value) {
        // floatToIntBits turns every NaN into one canonical pattern, so NaN payloads are not kept;
        // getFloat rebuilds the value with intBitsToFloat.
        int intBits = Float.floatToIntBits(value);
        unsafe.putInt(object, offset, intBits);
    }

    @Override
    public final double getDouble(Object object, long offset) {
        return Double.longBitsToDouble(unsafe.getLong(object, offset));
    }

    @Override
    public final void putDouble(Object object, long offset, double value) {
        // doubleToLongBits likewise collapses NaNs, and getDouble reverses the mapping with
        // longBitsToDouble.
        long longBits = Double.doubleToLongBits(value);
        unsafe.putLong(object, offset, longBits);
    }

    /**
     * The Unsafe instance goes to MemoryAccessor, which provides the unsafe field used by the
     * float and double methods.
     */
    public UnsafeMemoryAccessor4(Unsafe unsafe) {
        super(unsafe);
    }
}
