/*
 * OutputStream that forwards every write to a SplitFileStream and counts the bytes it forwards.
 * Through StreamSource it exposes a position and, for a split file, the split counter.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class CountingFileOutputStream extends OutputStream implements StreamSource {
    public SplitFileStream file;
    /**
     * Total of the lengths passed to write; it only grows.
     */
    public long position;

    @Override
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public final void write(int i) throws IOException {
        // Only the low 8 bits of i are written, as OutputStream.write(int) specifies.
        write(new byte[]{(byte) i}, 0, 1);
    }

    // file pointer of the backing file, or the bytes written so far without one
    @Override
    public final long readLong() throws IOException {
        SplitFileStream splitFile = this.file;
        if (splitFile != null) {
            return splitFile.randomAccessFile.getFilePointer();
        }
        return this.position;
    }

    @Override
    public final int available() {
        // Reports the split counter only when isFileBacked holds, otherwise 0.
        if (isFileBacked()) {
            return this.file.splitCounter;
        }
        return 0;
    }

    public final boolean isFileBacked() {
        SplitFileStream splitFile = this.file;
        // False when there is no file or its splitLength is -1.
        return (splitFile == null || splitFile.splitLength == -1L) ? false : true;
    }

    @Override
    public final void close() throws IOException {
        // Throws NullPointerException if no file was assigned.
        this.file.close();
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        // position advances only after the write returns, so a write that throws leaves it
        // unchanged.
        this.file.write(buffer, offset, length);
        this.position += (long) length;
    }
}
