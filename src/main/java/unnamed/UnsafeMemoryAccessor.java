/*
 * Implements MemoryAccessor on top of sun.misc.Unsafe. Doubles and floats are moved as their raw
 * long and int bit patterns with Unsafe's getLong, putLong, getInt and putInt at an offset within
 * the target. Booleans and bytes go through UnsafeBytes helpers picked by UnsafeBytes.BIG_ENDIAN.
 * Getters take the offset first and setters take the target first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        if (UnsafeBytes.BIG_ENDIAN) {
            return UnsafeBytes.getBooleanBigEndian(offset, target);
        }
        return UnsafeBytes.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeBytes.BIG_ENDIAN) {
            // True is written as byte 1 and false as byte 0.
            UnsafeBytes.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
            return;
        }
        UnsafeBytes.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeBytes.BIG_ENDIAN) {
            UnsafeBytes.putByteBigEndian(target, offset, value);
        } else {
            UnsafeBytes.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // Double.doubleToLongBits folds every NaN into one canonical bit pattern, so a stored NaN
        // does not keep its payload; floatToIntBits below does the same.
        this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }
}
