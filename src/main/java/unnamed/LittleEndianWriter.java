/*
 * Encoder base that writes primitives as little-endian bytes through an 8-byte scratch buffer and
 * passes them to the subclass's writeBytes. Byte arrays skip the buffer and go straight to
 * writeBytes. Subclasses supply writeBytes and flushBuffer2.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class LittleEndianWriter extends BinaryCodec {
    /**
     * Eight bytes hold the widest value, a long; encodeInt(1), for example, fills the first four
     * bytes with 01 00 00 00.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

    public abstract void flushBuffer2();

    @Override
    public final BinaryCodec encodeByte(byte b) {
        flushBuffer2();
        this.buffer.put(b);
        writeBufferedBytes(1);
        return this;
    }

    @Override
    public final BinaryCodec encodeBytesWithLength(int i, byte[] bArr) {
        // Requires 0 <= i <= bArr.length, and then only the first i bytes are written.
        IndexChecks.checkPositionIndexes(0, i, bArr.length);
        writeBytes(i, bArr);
        return this;
    }

    @Override
    public final BinaryCodec encodeBytes(byte[] bArr) {
        bArr.getClass();
        writeBytes(bArr.length, bArr);
        return this;
    }

    @Override
    public final BinaryCodec encodeByteArray(byte[] bArr) {
        encodeBytes(bArr);
        return this;
    }

    @Override
    public final BinaryCodec encodeChar(char c) {
        this.buffer.putChar(c);
        writeBufferedBytes(2);
        return this;
    }

    @Override
    public final BinaryCodec encodeInt(int i) {
        this.buffer.putInt(i);
        writeBufferedBytes(4);
        return this;
    }

    @Override
    public final BinaryCodec encodeLong(long j) {
        this.buffer.putLong(j);
        writeBufferedBytes(8);
        return this;
    }

    public final void writeBufferedBytes(int i) {
        ByteBuffer byteBuffer = this.buffer;
        try {
            // Only the first i bytes of the backing array are passed on, for example four after
            // putInt.
            writeBytes(i, byteBuffer.array());
        } finally {
            // Clearing in finally resets the position to 0 even when writeBytes throws, so the
            // next value again starts at offset 0.
            byteBuffer.clear();
        }
    }

    public abstract void writeBytes(int i, byte[] bArr);

    public LittleEndianWriter() {
        super(7);
    }
}
