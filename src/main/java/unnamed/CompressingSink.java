package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

/**
 * Data written through deflaterSink is deflated into buffer; close() closes only deflaterSink.
 */
public final class CompressingSink implements Closeable {
    public final jb1 buffer;
    public final Deflater deflater;
    public final d83 deflaterSink;
    public final boolean nowrap;

    @Override
    public final void close() throws IOException {
        deflaterSink.close();
    }

    public CompressingSink(boolean z) {
        nowrap = z;
        buffer = new jb1();
        // default compression level, raw deflate without zlib header
        deflater = new Deflater(-1, true);
        deflaterSink = new d83(buffer, deflater);
    }
}
