package unnamed;

/**
 * Base of the growable primitive-array builders (BooleanArrayBuilder, ByteArrayBuilder,
 * DoubleArrayBuilder, FloatArrayBuilder, LongArrayBuilder, ULongArrayBuilder): each keeps a buffer
 * and a count of filled entries. Array names the primitive array type a builder fills.
 */
public abstract class ArrayBuilder<Array> {

    /**
     * A new array holding only the filled entries.
     */
    public abstract Object build();

    /**
     * Grows the buffer so that it holds at least requiredCapacity entries.
     */
    public abstract void ensureCapacity(int requiredCapacity);

    /**
     * The number of filled entries.
     */
    public abstract int getSize();
}
