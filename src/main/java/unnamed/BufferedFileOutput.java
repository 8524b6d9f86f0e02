/*
 * Buffers bytes in a pooled array, requested for 65536 bytes, before writing them to a
 * FileOutputStream. Each write fills the array from position and drains it to the stream as soon
 * as it is full. flush drains a partly filled array. close flushes, closes the stream and hands
 * the array back to the pool. Once the array has been returned, buffer is null and the stream must
 * not be written to again.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedFileOutput extends OutputStream {
    /**
     * Borrowed from the pool, and set to null once it has been returned in close.
     */
    public byte[] buffer;
    public final FileOutputStream out;
    /**
     * Counts the buffered bytes not yet written. Every write leaves it below buffer.length on
     * return, because a full buffer is drained immediately.
     */
    public int position;
    public final ValueStore pool;

    public BufferedFileOutput(FileOutputStream out, ValueStore pool) {
        this.out = out;
        this.pool = pool;
        this.buffer = pool.getService(65536, byte[].class);
    }

    /**
     * The finally block closes the stream even when flush throws, but that exception then skips
     * returning the array to the pool. The null check keeps a repeated close from returning the
     * array twice.
     */
    @Override
    public final void close() throws IOException {
        FileOutputStream fileOutputStream = this.out;
        try {
            flush();
        } finally {
            fileOutputStream.close();
        }
        byte[] pooled = this.buffer;
        if (pooled != null) {
            this.pool.put(pooled);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        // Writes out only the buffered bytes and resets position. It then flushes the underlying
        // stream even when nothing was buffered.
        int pending = this.position;
        FileOutputStream fileOutputStream = this.out;
        if (pending > 0) {
            fileOutputStream.write(this.buffer, 0, pending);
            this.position = 0;
        }
        fileOutputStream.flush();
    }

    /**
     * Copies data in chunks no larger than the free space in the buffer, writing the buffer out
     * each time it fills. Example with a 65536-byte buffer already holding 65000 bytes and a
     * 1000-byte write: 536 bytes fill the buffer and are written out, then the other 464 bytes
     * start a fresh buffer at position 464. A zero-length write passes once through the loop and
     * changes nothing.
     */
    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        int written = 0;
        do {
            int remaining = length - written;
            int start = offset + written;
            int pos = this.position;
            FileOutputStream fileOutputStream = this.out;
            // large writes go straight to the stream when nothing is buffered
            if (pos == 0 && remaining >= this.buffer.length) {
                fileOutputStream.write(data, start, remaining);
                return;
            }
            int min = Math.min(remaining, this.buffer.length - pos);
            System.arraycopy(data, start, this.buffer, this.position, min);
            int newPosition = this.position + min;
            this.position = newPosition;
            written += min;
            byte[] current = this.buffer;
            // Draining exactly when the buffer is full means the next chunk always starts at
            // position 0.
            if (newPosition == current.length && newPosition > 0) {
                fileOutputStream.write(current, 0, newPosition);
                this.position = 0;
            }
        } while (written < length);
    }

    @Override
    public final void write(byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    /**
     * Stores the low 8 bits of b and writes the whole buffer out when that byte fills it.
     */
    @Override
    public final void write(int b) throws IOException {
        byte[] current = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        current[pos] = (byte) b;
        int newPosition = pos + 1;
        if (newPosition != current.length || newPosition <= 0) {
            return;
        }
        this.out.write(current, 0, newPosition);
        this.position = 0;
    }
}
