package unnamed;

import java.io.EOFException;

import okio.Buffer;

/**
 * Reads BitStructCodec fields from buffer and adds readBits for unpacking small fields from bytes,
 * the counterpart of BitWriter.writeBits: earlier fields sit in the lower bits of a byte.
 */
public final class BitReader {
    public int bitBuffer;
    public int bitCount;
    public final Buffer buffer;

    public BitReader(Buffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Takes the next bitSize bits (0 to 8) of the current byte, reading a new byte when none are left.
     * Example: 0x1D read as readBits(3) then readBits(5) gives 0b101 and 0b00011.
     */
    public final int readBits(int bitSize) throws EOFException {
        if (!(bitSize >= 0 && bitSize < 9)) {
            ErrorReporter.fail("Failed requirement.");
            return 0;
        }
        if (bitSize == 0) {
            return 0;
        }
        if (this.bitCount == 0) {
            this.bitBuffer = this.buffer.readByte() & 255;
            this.bitCount = 8;
        }
        if (bitSize > this.bitCount) {
            ErrorReporter.fail("Not byte aligned");
        }
        int value = this.bitBuffer & (255 >> (8 - bitSize));
        this.bitBuffer = this.bitBuffer >>> bitSize;
        this.bitCount -= bitSize;
        return value;
    }

    public final void skip(int byteCount) throws EOFException {
        skip((long) byteCount);
    }

    public final void skip(long byteCount) throws EOFException {
        this.buffer.skip(byteCount);
    }
}
