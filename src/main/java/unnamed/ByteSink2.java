/*
 * Declares a byte sink fed from an okio Buffer: write2 receives a source buffer and a byte count,
 * alongside flush, close and a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface ByteSink2 extends Closeable, Flushable {
    void write2(Buffer source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
