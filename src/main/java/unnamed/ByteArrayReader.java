/*
 * Copies a given number of bytes from a chunk source into a shared buffer at an offset held in a
 * one-element array, so the caller sees the advanced offset.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayReader implements ChunkReader.Consumer {
    public final byte[] buffer;
    public final int[] position;

    public ByteArrayReader(byte[] buffer, int[] position) {
        this.buffer = buffer;
        this.position = position;
    }

    @Override
    public final void readInto(ChunkReader.Source reader, int length) throws IOException {
        int[] cursor = this.position;
        try {
            reader.read(buffer, cursor[0], length);
            // The offset moves only after a read that did not throw, and the source is closed
            // either way.
            cursor[0] += length;
        } finally {
            reader.close();
        }
    }
}
