/*
 * Frames web socket data messages and control frames and writes them into a buffered sink. Each
 * frame gets a fresh random four-byte mask key, written right after the length. The payload is
 * masked through FrameMasking.toggleMask with a reused cursor before the sink is flushed. Data
 * messages are first staged in a message buffer and, when compressed, pass through a deflater that
 * is created on first use. The class has no synchronization and reuses the mask key, cursor and
 * buffers on every call, so frames must be written one at a time. While closed is true, both write
 * methods call ViewStateAdapter.throwIo.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Random;

import kotlin.io.CloseableKt;

import okio.ByteString;
import okio.Buffer;
import okio.BufferedSink;
import okio.DeflaterSink;

/**
 * Writes masked web socket frames to a sink, optionally compressing message payloads.
 */
public final class WebSocketWriter implements Closeable {
  /**
   * Reused for every frame and refilled from random before each write, so its contents belong only
   * to the frame in progress.
   */
  public final byte[] maskKey;
  public final Buffer.UnsafeCursor maskCursor;

  public final boolean isClient;
  public final boolean perMessageDeflate;
  public final long minimumDeflateSize;

  public final Buffer messageBuffer;
  /**
   * The sink's own buffer. Header bytes go straight into it and leave at the next sink.flush.
   */
  public final Buffer sinkBuffer;

  public boolean closed;
  public final BufferedSink sink;

  public final Random random;

  /**
   * Created on the first compressed message and reused after that.
   */
  public CompressingSink deflater;

  public WebSocketWriter(BufferedSink sink, Random random, boolean isClient,
                         boolean perMessageDeflate, long minimumDeflateSize) {
    if (sink == null) {
      throw null;
    }
    this.sink = sink;
    this.random = random;
    this.isClient = isClient;
    this.perMessageDeflate = perMessageDeflate;
    this.minimumDeflateSize = minimumDeflateSize;
    this.messageBuffer = new Buffer();
    this.sinkBuffer = sink.buffer();
    this.maskKey = new byte[4];
    this.maskCursor = new Buffer.UnsafeCursor();
  }

  public void writeMessageFrame(int opcode, ByteString data)
      throws IOException {
    if (closed) {
      ViewStateAdapter.throwIo("closed");
      return;
    }

    Buffer messageBuffer = this.messageBuffer;
    // Stages the whole payload here first, so its final size, after any compression, is known
    // before the header is written.
    messageBuffer.writeByteString(data);

    final int B0_FLAG_FIN = 0x80;
    // 0x80 is the final-fragment bit, so each message goes out as one frame. For example, opcode 1
    // becomes 0x81.
    int b0 = opcode | B0_FLAG_FIN;
    // Compresses only when isClient is true and the data holds at least minimumDeflateSize bytes.
    if (isClient && data.size() >= minimumDeflateSize) {
      // Compress the message.
      CompressingSink deflater = this.deflater;
      if (deflater == null) {
        deflater = new CompressingSink(perMessageDeflate);
        this.deflater = deflater;
      }
      DeflaterSink deflaterSink = deflater.deflaterSink;
      Buffer buffer = deflater.buffer;
      // The deflater's output buffer must be empty before each message. Otherwise
      // ErrorReporter.fail is called and no frame is written.
      if (buffer.size != 0) {
        ErrorReporter.fail("Failed requirement.");
        return;
      }
      if (deflater.nowrap) {
        deflater.deflater.reset();
      }
      deflaterSink.writeFrom(messageBuffer, messageBuffer.size);
      deflaterSink.flush();
      ByteString zeroPrefix = ByteStringConstants.zeroPrefix;
      long tailStart = buffer.size - zeroPrefix.size();
      // If the deflated output matches zeroPrefix at the checked range, the last four bytes are
      // cut off. Otherwise a single zero byte is appended.
      if (buffer.rangeEquals(zeroPrefix.size(), tailStart, zeroPrefix)) {
        // Drop the trailing four bytes that match the prefix.
        long newSize = buffer.size - 4L;
        Buffer.UnsafeCursor cursor = new Buffer.UnsafeCursor();
        buffer.attachCursor(cursor);
        try {
          cursor.resizeBuffer(newSize);
        } catch (Throwable t) {
          CloseableKt.closeFinally(cursor, t);
          throw t;
        }
        cursor.close();
      } else {
        buffer.writeByte(0);
      }
      messageBuffer.writeFrom(buffer, buffer.size);
      // 0x40 is set only on compressed messages, which marks the payload as deflated under the web
      // socket compression extension.
      b0 |= 0x40;
    }

    long messageSize = messageBuffer.size;
    Buffer sinkBuffer = this.sinkBuffer;
    sinkBuffer.writeByte(b0);
    int B1_FLAG_MASK = 0x80;
    // The second byte encodes the length. Up to 125 fits in that byte, up to 65535 uses marker 126
    // plus two bytes, and anything larger uses 127 plus eight bytes. For example, a 300-byte
    // payload writes 0xFE followed by 0x012C.
    if (messageSize <= 125) {
      int b1 = (int) messageSize | B1_FLAG_MASK;
      sinkBuffer.writeByte(b1);
    } else if (messageSize <= 65535L) {
      sinkBuffer.writeByte(B1_FLAG_MASK | 126);
      sinkBuffer.writeShort((int) messageSize);
    } else {
      sinkBuffer.writeByte(B1_FLAG_MASK | 127);
          // Writes the 64-bit length big-endian straight into a segment. It then raises the
          // segment limit and the buffer size by eight by hand, because the bytes bypass the
          // buffer's write methods.
          Segment2 segment = sinkBuffer.writableSegment(8);
          byte[] data2 = segment.data;
          int limit = segment.limit;
          data2[limit] = (byte)((messageSize >>> 56) & 0xff);
          data2[limit + 1] = (byte)((messageSize >>> 48) & 0xff);
          data2[limit + 2] = (byte)((messageSize >>> 40) & 0xff);
          data2[limit + 3] = (byte)((messageSize >>> 32) & 0xff);
          data2[limit + 4] = (byte)((messageSize >>> 24) & 0xff);
          data2[limit + 5] = (byte)((messageSize >>> 16) & 0xff);
          data2[limit + 6] = (byte)((messageSize >>> 8) & 0xff);
          data2[limit + 7] = (byte)(messageSize & 0xff);
          segment.limit += 8;
          sinkBuffer.size += 8;
    }

    byte[] maskKey = this.maskKey;
    maskKey.getClass();
    // Draws a new key for each frame and writes it after the length.
    this.random.nextBytes(maskKey);
    sinkBuffer.write(maskKey, 0, maskKey.length);

    // An empty payload skips masking. The cursor is attached only for the masking pass and is
    // closed right after it.
    if (messageSize > 0) {
      // Mask the frame payload.
      Buffer.UnsafeCursor cursor = maskCursor;
      cursor.getClass();
      messageBuffer.attachCursor(cursor);
        cursor.seek(0L);
        FrameMasking.toggleMask(cursor, maskKey);
      cursor.close();
    }
    // Moves the masked payload to the sink buffer, which leaves messageBuffer empty for the next
    // message.
    sinkBuffer.writeFrom(messageBuffer, messageSize);
    this.sink.flush();
  }

  public void writeControlFrame(int opcode, ByteString payload) throws IOException {
    if (closed) {
      ViewStateAdapter.throwIo("closed");
      return;
    }

    // The control frame length must fit the single-byte form, so anything over 125 calls
    // ErrorReporter.fail and writes nothing.
    if (payload.size() > 125) {
      ErrorReporter.fail("Payload size must be less than or equal to 125");
      return;
    }

    Buffer sinkBuffer = this.sinkBuffer;

    final int B0_FLAG_FIN = 0x80;
    final int B1_FLAG_MASK = 0x80;

    sinkBuffer.writeByte(B0_FLAG_FIN | opcode);
    sinkBuffer.writeByte(B1_FLAG_MASK | payload.size());
    byte[] maskKey = this.maskKey;
    maskKey.getClass();
    this.random.nextBytes(maskKey);
    sinkBuffer.write(maskKey, 0, maskKey.length);

    if (payload.size() > 0) {
      // Masks control payloads in place in the sink buffer, starting from the offset recorded
      // before the payload was written.
      long payloadStart = sinkBuffer.size;
      sinkBuffer.writeByteString(payload);
        Buffer.UnsafeCursor cursor = maskCursor;
        cursor.getClass();
        sinkBuffer.attachCursor(cursor);
        cursor.seek(payloadStart);
        // Mask the control frame payload.
        FrameMasking.toggleMask(cursor, maskKey);
        cursor.close();
    }
    this.sink.flush();
  }

  /**
   * Closes the deflater first, if one was created, and then the sink, both through
   * ByteArrayChecks.closeQuietly.
   */
  @Override public void close() {
    if (deflater != null) {
      ByteArrayChecks.closeQuietly(deflater);
    }
    ByteArrayChecks.closeQuietly(sink);
  }

}
