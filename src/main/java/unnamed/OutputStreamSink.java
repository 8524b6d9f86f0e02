/*
 * Writes bytes from a segmented buffer to an OutputStream, checking the timeout before each chunk.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements ByteSink2 {
    public final OutputStream out;
    public final Timeout timeout;

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }

    @Override
    public final String toString() {
        return "sink(" + this.out + ')';
    }

    @Override
    public final void write2(Buffer2 source, long byteCount) throws IOException {
        source.getClass();
        // byteCount is checked against the buffer's size, from offset 0, before anything is
        // written.
        CancellationFactory.checkOffsetAndCount(source.size, 0L, byteCount);
        long remaining = byteCount;
        while (remaining > 0) {
            timeout.throwIfReached();
            Segment2 head = source.head;
            head.getClass();
            // Each pass copies at most one segment's readable bytes. With byteCount 10 and 6
            // readable bytes in the head, 6 are written, the head is popped and recycled, and the
            // other 4 come from the next segment.
            int toCopy = (int) Math.min(remaining, head.limit - head.pos);
            out.write(head.data, head.pos, toCopy);
            // pos, size and remaining move by the same amount, so the buffer stays in step with
            // what has been written.
            int newPos = head.pos += toCopy;
            source.size -= toCopy;
            remaining -= toCopy;
            if (newPos == head.limit) {
                source.head = head.pop();
                BufferPool.recycle(head);
            }
        }
    }

    public OutputStreamSink(OutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }
}
