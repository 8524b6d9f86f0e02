/*
 * Okio Sink that discards written data by skipping byteCount bytes from the source buffer, with no
 * timeout and with flush and close doing nothing.
 */
package unnamed;

import java.io.EOFException;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class SkippingSink implements Sink {
    @Override
    public final void write(Buffer source, long byteCount) throws EOFException {
        source.skip(byteCount);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
    }
}
