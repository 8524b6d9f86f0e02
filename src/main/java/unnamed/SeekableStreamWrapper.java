/*
 * InputStream that passes every read straight to a RandomAccessSource. readChunk only seeks that
 * source to the header's offset, so the reads that follow start at that entry.
 */
package unnamed;

import java.io.IOException;

public final class SeekableStreamWrapper extends ChunkedInputStream {
    /**
     * Must be set before any read or readChunk call, because those dereference it without a check;
     * close alone allows null.
     */
    public RandomAccessSource source;

    @Override // java.io.InputStream
    public final int read() throws IOException {
        return this.source.read();
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.source.read(buffer, offset, length);
    }

    @Override
    public final void readChunk(CentralDirectoryHeader centralDirectoryEntry) throws IOException {
        // Only moves the position; no bytes are consumed until the next read.
        this.source.seek(centralDirectoryEntry.offset);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        RandomAccessSource randomAccessSource = this.source;
        if (randomAccessSource != null) {
            randomAccessSource.close();
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        // Reads at most buffer.length bytes, starting at index 0.
        return this.source.read(buffer, 0, buffer.length);
    }
}
