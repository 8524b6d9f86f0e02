package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closeable, so it can be used with try-with-resources.
 */
public interface StreamSource2 extends Closeable {

        long read(Buffer2 sink, long byteCount) throws IOException;

        asd timeout();
    }
