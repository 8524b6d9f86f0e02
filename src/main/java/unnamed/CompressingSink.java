/*
 * Wires deflater into deflaterSink so data written there is compressed into the in-memory buffer.
 * close closes only deflaterSink.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.DeflaterSink;

public final class CompressingSink implements Closeable {
    public final Buffer buffer;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public final boolean nowrap;

    @Override
    public final void close() throws IOException {
        deflaterSink.close();
    }

    public CompressingSink(boolean z) {
        nowrap = z;
        buffer = new Buffer();
        // default compression level, raw deflate without zlib header
        deflater = new Deflater(-1, true);
        deflaterSink = new DeflaterSink(buffer, deflater);
    }
}
