/*
 * Serves media bytes to the platform from an in-memory ByteBuffer, and reports the buffer's limit
 * as the media size.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
  public final ByteBuffer buffer;

  public ByteBufferMediaDataSource(ByteBuffer buffer) {
    super();
    this.buffer = buffer;
  }

  @Override
  public final int readAt(long pos, byte[] buffer, int offset, int size) {
    ByteBuffer source = this.buffer;
    // A position at or past the limit ends the stream with -1.
    if (source.limit() <= pos) {
      return -1;
    } else {
      ((Buffer) source).position((int) pos);
      // Short reads are allowed: with 10 bytes left and size 64, only 10 bytes are copied and 10
      // is returned.
      int partialDataSize = Math.min(size, source.remaining());
      source.get(buffer, offset, partialDataSize);
      return partialDataSize;
    }
  }

  @Override
  public final void close() {
  }

  @Override
  public final long getSize() {
    return this.buffer.limit();
  }
}
