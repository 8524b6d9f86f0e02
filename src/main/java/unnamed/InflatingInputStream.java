/*
 * Wraps the inflater in InflaterHolder2 as an InputStream. Reads inflate straight into the
 * caller's buffer, and end of stream is reported once the inflater has no input left.
 * DataFormatException is rethrown as IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;

public final class InflatingInputStream extends InputStream {
    public final InflaterHolder2 source;

    public InflatingInputStream(final InflaterHolder2 in) {
        this.source = in;
    }


    @Override
    public final int read(final byte[] buf, final int off, final int len) throws IOException {
        try {
            int read = source.inflater.inflate(buf, off, len);
            if (read > 0) {
                return read;
            }
            // A zero-length request cannot produce output, so it returns 0 before the
            // end-of-stream checks.
            if (len == 0) {
                return 0;
            }
            // No output and no remaining input is treated as end of stream. No output while input
            // remains is reported as an error below.
            if (this.source.inflater.getRemaining() == 0) {
                return -1;
            }
            throw new IOException("Read no bytes (requested up to "
                    + len
                    + ") but did not reach end of stream, had "
                    + this.source.inflater.getRemaining());
        } catch (DataFormatException e) {
            throw new IOException(e);
        }
    }

    @Override
    public final int read() throws IOException {
        byte[] oneByte = new byte[1];
        int read = this.read(oneByte, 0, 1);
        if (read == -1) {
            return -1;
        }

        // Masking with 0xFF turns bytes 0x80 to 0xFF into 128 to 255 instead of negative numbers,
        // which keeps -1 free to mean end of stream.
        return oneByte[0] & 0xFF;

    }
}
