/*
 * Reads ahead in an upstream buffered source without consuming it by copying bytes from the
 * upstream buffer at its own offset. It records the upstream head segment and that segment's start
 * position, either at construction or on the first read that finds data. If either changes, the
 * upstream was read directly, and later reads are rejected. close only marks this source and
 * leaves the upstream open.
 */
package unnamed;

import java.io.IOException;

public final class PeekingSource implements StreamSource2 {
    public final BufferedByteSource upstream;
    public final Buffer2 buffer;
    public Segment2 expectedSegment;
    public int expectedPosition;
    public boolean closed;
    /**
     * Offset into the upstream buffer of the next byte to copy; it only grows.
     */
    public long position;

    public PeekingSource(BufferedByteSource source) {
        upstream = source;
        this.buffer = source.getBuffer();
        Segment2 head = buffer.head;
        expectedSegment = head;
        // -1 marks an empty buffer, with no segment recorded until a read fills one.
        expectedPosition = head != null ? head.pos : -1;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            CompositeAdapter.throwIllegalArgument(DispatcherAdapter.concat("byteCount < 0: ", byteCount));
            return 0;
        }

        if (closed) {
            CrashlyticsBuildIdParser.throwIllegalState("closed");
            return 0;
        }

        Segment2 expectedSegment = this.expectedSegment;
        if (expectedSegment != null) {
            Segment2 head = buffer.head;
            // A different head or a moved head position means upstream bytes were consumed, so the
            // peek offset no longer matches.
            if (expectedSegment != head || expectedPosition != head.pos) {
                CrashlyticsBuildIdParser.throwIllegalState("Peek source is invalid because upstream source was used");
                return 0;
            }
        }

        // A zero-byte request returns 0 after validation, without asking upstream for data.
        if (byteCount == 0L) {
            return 0L;
        }

        // Asks upstream to buffer at least one byte past the peek offset; false means the source
        // is exhausted, so -1 is returned.
        if (!upstream.request(position + 1)) {
            return -1L;
        }

        // Covers a buffer that was empty at construction, recording the head once data first
        // arrives.
        if (this.expectedSegment == null && buffer.head != null) {
            Segment2 head = buffer.head;
            this.expectedSegment = head;
            expectedPosition = head.pos;
        }

        // Example: buffer size 10, position 4 and byteCount 100 copy 6 bytes and move position to
        // 10.
        long bytesToRead = Math.min(byteCount, buffer.size - position);
        buffer.copyTo(sink, position, bytesToRead);
        position += bytesToRead;
        return bytesToRead;
    }

    @Override
    public Timeout timeout() {
        return upstream.timeout();
    }

    @Override
    public void close() {
        closed = true;
    }
}
