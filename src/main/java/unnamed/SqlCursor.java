/*
 * A cursor contract: bind parameters by index, step through rows, read columns as strings, longs
 * or blobs, check for null, and reset for reuse, with closing inherited from AutoCloseable.
 */
package unnamed;

public interface SqlCursor extends AutoCloseable {
    boolean step();

    String getString(int index);

    void bindString(int index, String value);

    byte[] getBlob(int index);

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    boolean isNull(int index);

    void reset();

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] bytes);

    /**
     * Reads column 0 as a long and treats any nonzero value as true.
     */
    default boolean getBoolean() {
        return getLong(0) != 0L;
    }

    void bindNull(int index);
}
