/*
 * Closeable sink that writes doubles, strings, longs, byte arrays and bare tags, each at an
 * integer index.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {

    void writeDouble(int index, double value);

    void writeString(int index, String value);

    void writeTag(int index);

    void writeLong(int index, long value);

    void writeBytes(int index, byte[] value);

}
