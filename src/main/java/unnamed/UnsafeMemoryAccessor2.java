/*
 * Reads and writes primitive values at raw offsets inside objects through sun.misc.Unsafe. Floats
 * and doubles travel as their int and long bit patterns. Booleans and bytes go through
 * UnsafeMemory helpers picked by the platform's byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends BaseMemoryAccessor {
    /**
     * Getters take the offset first and the object second; setters take the object first.
     */
    @Override
    public final boolean getBoolean(long j, Object obj) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            return UnsafeMemory.getBooleanBigEndian(j, obj);
        }
        return UnsafeMemory.getBooleanLittleEndian(obj, j);
    }

    @Override
    public final double getDouble(long j, Object obj) {
        return Double.longBitsToDouble(unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(unsafe.getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            // true is written as byte 1 and false as 0.
            UnsafeMemory.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            UnsafeMemory.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(obj, j, b);
        } else {
            UnsafeMemory.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        // floatToIntBits maps every NaN to one canonical pattern, so a NaN payload is not kept,
        // whereas getFloat returns the raw stored bits.
        unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }
}
