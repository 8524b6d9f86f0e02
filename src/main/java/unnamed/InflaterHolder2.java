/*
 * Owns an Inflater in raw deflate mode (nowrap true, so no zlib header or checksum) and releases
 * its native resources when closed.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class InflaterHolder2 implements Closeable {

    public final Inflater inflater = new Inflater(true);

    public InflaterHolder2() {
        super();
    }

    public void close() {
        this.inflater.end();
    }
}
