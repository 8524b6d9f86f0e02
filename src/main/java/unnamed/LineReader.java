/*
 * Reads newline-terminated lines from a file stream through an 8192-byte buffer, decoding each
 * with the given charset and dropping the line feed and any carriage return just before it. A line
 * that lies within the buffered bytes is decoded straight from the buffer. A line that crosses a
 * refill is gathered in a growing byte stream. Reads and close both lock on the input stream, and
 * pos and end carry the unread part of the buffer between calls.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    /**
     * pos and end bound the unread bytes in buf. When pos is at or past end, the buffer must be
     * refilled.
     */
    public int pos;
    public int end;
    public final FileInputStream in;
    public final Charset charset;
    /**
     * Set to null by close, which is what readLine checks to refuse further reads.
     */
    public byte[] buf;

    public LineReader(FileInputStream inputStream, Charset charset) {
        if (charset == null) {
            // throw null raises a NullPointerException, so a null charset fails here.
            throw null;
        }
        // Only a charset equal to CharsetConstants.DEFAULT_CHARSET is accepted. Any other is
        // reported and then rejected with a NullPointerException.
        if (!charset.equals(CharsetConstants.DEFAULT_CHARSET)) {
            ErrorReporter.report("Unsupported encoding");
            throw null;
        }
        in = inputStream;
        this.charset = charset;
        buf = new byte[8192];
    }

    public final String readLine() throws IOException {
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // The buffer is refilled only when every buffered byte has been used. A stream already
            // at its end throws EOFException rather than returning null.
            if (pos >= end) {
                int read = in.read(buf, 0, buf.length);
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;
            }
            for (int i = pos; i != end; i++) {
                byte[] bArr = buf;
                if (bArr[i] == 10) {
                    int i2 = pos;
                    int i3;
                    // When the line feed is the first unread byte, the line is empty and there is
                    // no earlier byte to test for a carriage return.
                    if (i != i2) {
                        // drop a carriage return that precedes the line feed
                        i3 = i - 1;
                        if (bArr[i3] != 13) {
                            i3 = i;
                        }
                    } else {
                        i3 = i;
                    }
                    // Example: for unread bytes a, b, CR, LF, i sits at the LF and i3 at the CR,
                    // which gives the string ab and moves pos just past the LF.
                    String str = new String(bArr, i2, i3 - i2, charset.name());
                    pos = i + 1;
                    return str;
                }
            }
            // No line feed was found in the buffered bytes, so the line continues past a refill.
            // Its bytes gather here, starting with 80 spare bytes of capacity.
            ByteArrayOutputStream r0 = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public final String toString() {
                    int length = this.count;
                    if (length > 0) {
                        byte[] bArr2 = this.buf;
                        if (bArr2[length - 1] == 13) {
                            length--;
                        }
                    }
                    try {
                        return new String(this.buf, 0, length, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        MiscAdapter.throwAssertion(e);
                        return null;
                    }
                }
            };
            while (true) {
                r0.write(buf, pos, end - pos);
                // Setting end to -1 before the read leaves the buffer marked empty if the read
                // throws, so a later call refills instead of reusing stale bytes.
                end = -1;
                byte[] bArr2 = buf;
                int read2 = in.read(bArr2, 0, bArr2.length);
                // If the stream ends partway through a line, this throws, so gathered bytes with
                // no final line feed are not returned.
                if (read2 == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read2;
                // If this fill has no line feed either, the outer loop appends the whole fill and
                // reads again.
                for (int i4 = 0; i4 != end; i4++) {
                    byte[] bArr3 = buf;
                    if (bArr3[i4] == 10) {
                        int i5 = pos;
                        if (i4 != i5) {
                            r0.write(bArr3, i5, i4 - i5);
                        }
                        pos = i4 + 1;
                        return r0.toString();
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        // A second close finds buf already null and returns without touching the stream.
        synchronized (in) {
            if (buf == null) {
                return;
            }
            buf = null;
            in.close();
        }
    }
}
