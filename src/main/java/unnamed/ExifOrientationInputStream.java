/*
 * Wraps a byte stream and splices 30 bytes in after its first two: the 29-byte EXIF_HEADER, then
 * one orientation byte, then the rest of the source unchanged. position counts bytes handed out,
 * not bytes taken from the source, and both read methods use it to choose between source, header
 * and orientation. Mark and reset are refused because position cannot be rolled back.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {
    public static final int APP1_LENGTH = 31;
    public static final byte[] EXIF_HEADER = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    public final byte orientation;
    /**
     * Output offset: 0–1 come from the source, 2–30 from EXIF_HEADER, 31 is the orientation, and
     * anything above 31 comes from the source again.
     */
    public int position;

    public ExifOrientationInputStream(InputStream inputStream, int i) {
        super(inputStream);
        // Accepts -1 through 8; any other value throws before the stream is used.
        if (i < -1 || i > 8) {
            throw new IllegalArgumentException(CompatUtils2.concatInt(i, "Cannot add invalid orientation: "));
        }
        this.orientation = (byte) i;
    }

    @Override // java.io.FilterInputStream
    public final void mark(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream
    public final int read() throws IOException {
        int iRead;
        int i = this.position;
        if (i < 2 || i > APP1_LENGTH) {
            iRead = super.read();
        } else if (i == APP1_LENGTH) {
            iRead = this.orientation;
        } else {
            iRead = EXIF_HEADER[i - 2] & 255;
        }
        if (iRead != -1) {
            this.position++;
        }
        return iRead;
    }

    @Override // java.io.FilterInputStream
    public final void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream
    public final long skip(long j) throws IOException {
        long jSkip = super.skip(j);
        if (jSkip > 0) {
            this.position = (int) (this.position + jSkip);
        }
        return jSkip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3;
        int i4 = this.position;
        if (i4 > APP1_LENGTH) {
            i3 = super.read(bArr, i, i2);
        } else if (i4 == APP1_LENGTH) {
            bArr[i] = this.orientation;
            i3 = 1;
        } else if (i4 < 2) {
            // Reads at most the bytes left before offset 2, so no source byte past the insertion
            // point is taken early; the call may return fewer bytes than requested.
            i3 = super.read(bArr, i, 2 - i4);
        } else {
            // Copies the rest of the header up to the requested length: at position 2 with 100
            // bytes requested, 29 bytes are copied and position becomes 31, so the next call
            // returns only the orientation byte.
            int iMin = Math.min(APP1_LENGTH - i4, i2);
            System.arraycopy(EXIF_HEADER, this.position - 2, bArr, i, iMin);
            i3 = iMin;
        }
        if (i3 > 0) {
            this.position += i3;
        }
        return i3;
    }
}
