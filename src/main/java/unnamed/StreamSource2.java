/*
 * Closeable byte source that reads into an okio Buffer for a given byte count and exposes its
 * timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface StreamSource2 extends Closeable {

        long read(okio.Buffer sink, long byteCount) throws IOException;

        okio.Timeout timeout();
    }
