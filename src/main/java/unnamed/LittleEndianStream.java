/*
 * Serves two unrelated roles, chosen by kind. Kind 1 holds a Chunk, a clone of that Chunk and a
 * list of further Chunks, and clone copies all of them deeply. When the int constructor gets any
 * value other than 1, it allocates 2-, 4- and 8-byte scratch buffers, which the instance read and
 * write methods reuse to handle little-endian shorts, ints and longs. The three-argument
 * constructor only stores its arguments, with kind 2. The static helpers encode and decode
 * little-endian values at fixed positions in arrays. Each call reuses the same buffers of the
 * instance, so calls on one instance must not overlap.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class LittleEndianStream {
    public Object primary;
    public Object secondary;
    public final Object tertiary;
    /**
     * Only the value 1 is tested by clone. Every other value takes the Object.clone path.
     */
    public final int kind;

    public LittleEndianStream(LabelSet labels, PredefinedUILanguageSettings languageSettings, ProviderRegistry providers) {
        this.kind = 2;
        this.primary = labels;
        this.secondary = languageSettings;
        this.tertiary = providers;
    }

    public LittleEndianStream(Chunk chunk) {
        this.kind = 1;
        this.primary = chunk;
        this.secondary = chunk.clone();
        this.tertiary = new ArrayList();
    }

    /**
     * Kind 1 starts with two fresh Chunks and an empty list. Every other value gets scratch
     * buffers sized for writeShort (2 bytes), for readInt and writeInt (4 bytes), and for
     * readLongLE and writeLong (8 bytes).
     */
    public LittleEndianStream(int v) {
        this.kind = v;
        switch (v) {
            case 1: {
                this.primary = new Chunk("", 0L, null);
                this.secondary = new Chunk("", 0L, null);
                this.tertiary = new ArrayList();
                break;
            }
            default: {
                this.primary = new byte[2];
                this.secondary = new byte[4];
                this.tertiary = new byte[8];
                break;
            }
        }
    }

    /**
     * Asks StreamUtils.read for len bytes at the start of outputBuffer. Any other count goes to
     * Errors.fail, so the buffer must hold at least len bytes.
     */
    public static void readFully(InputStream stream, int len, byte[] outputBuffer) throws IOException {
        int bytesRead = StreamUtils.read(stream, outputBuffer, 0, len);
        if (bytesRead == len) {
            return;
        }
        Errors.fail("Could not fill buffer");
    }

    /**
     * The lowest address is the least significant byte. For example, the bytes 78 56 34 12 give
     * 0x12345678: b[3] and b[2] form 0x1234, which is shifted up 16 bits and then ORed with 0x78
     * and 0x5600. Masking each byte with 255 stops negative bytes from sign-extending.
     */
    public static int readIntLE(int offset, byte[] b) {
        return ((b[offset + 3] & 255) << 8 | (b[offset + 2] & 255)) << 16 | (b[offset] & 255) | ((b[offset + 1] & 255) << 8);
    }

    /**
     * The result is unsigned, in the range 0 to 65535. For example, the bytes 34 12 give 0x1234.
     */
    public static int readShortLE(int offset, byte[] b) {
        return (b[offset] & 255) | ((b[offset + 1] & 255) << 8);
    }

    /**
     * Always writes indices 0 to 3, lowest byte first, so 0x12345678 is stored as 78 56 34 12.
     */
    public static void encodeIntLE(int value, byte[] data) {
        data[3] = (byte) (value >>> 0x18);
        data[2] = (byte) (value >>> 0x10);
        data[1] = (byte) (value >>> 8);
        data[0] = (byte) (value & 0xFF);
    }

    /**
     * Uses the same layout over indices 0 to 7, so data needs at least 8 entries.
     */
    public static void encodeLongLE(byte[] data, long value) {
        data[7] = (byte) (value >>> 0x38);
        data[6] = (byte) (value >>> 0x30);
        data[5] = (byte) (value >>> 0x28);
        data[4] = (byte) (value >>> 0x20);
        data[3] = (byte) (value >>> 0x18);
        data[2] = (byte) (value >>> 0x10);
        data[1] = (byte) (value >>> 8);
        data[0] = (byte) (value & 0xFF);
    }

    /**
     * The cast needs the 4-byte buffer, which only the int constructor creates, and only for a
     * kind other than 1.
     */
    public int readInt(PushbackInputStream pushbackInputStream) throws IOException {
        byte[] buffer = (byte[]) this.secondary;
        readFully(pushbackInputStream, 4, buffer);
        return readIntLE(0, buffer);
    }

    /**
     * For kind 1, the new instance's secondary is a clone of the newly cloned primary, not of the
     * old secondary, and every listed Chunk is cloned on its own.
     */
    @Override
    public Object clone() {
        try {
            switch (this.kind) {
                case 1: {
                    Chunk chunkClone = ((Chunk) this.primary).clone();
                    LittleEndianStream littleEndianStream = new LittleEndianStream(chunkClone);
                    Iterator it = ((ArrayList) this.tertiary).iterator();
                    while (it.hasNext()) {
                        Chunk itemClone = ((Chunk) it.next()).clone();
                        ((ArrayList) littleEndianStream.tertiary).add(itemClone);
                    }
                    return littleEndianStream;
                }
                default: {
                    // the class is not Cloneable, so this throws CloneNotSupportedException
                    return super.clone();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw is there only so that the compiler accepts this
            // branch as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * If fewer than 8 bytes remain after offset, the buffer is zeroed first, so the missing high
     * bytes read as 0 and no bytes from an earlier call leak in. For example, data {01, 02} at
     * offset 0 gives 0x0201.
     */
    public long readLongLE(int offset, byte[] data) {
        byte[] buffer = (byte[]) this.tertiary;
        if (data.length - offset < 8) {
            Arrays.fill(buffer, (byte) 0);
        }
        System.arraycopy(data, offset, buffer, 0, Math.min(data.length - offset, 8));
        return (((((((long) (buffer[7] & 255) << 8 | buffer[6] & 255) << 8 | buffer[5] & 255) << 8 | buffer[4] & 255) << 8
                | buffer[3] & 255) << 8 | buffer[2] & 255) << 8 | buffer[1] & 255) << 8 | buffer[0] & 255;
    }

    /**
     * All 4 buffer bytes go to the stream, lowest byte first.
     */
    public void writeInt(OutputStream outputStream, int i) throws IOException {
        byte[] buffer = (byte[]) this.secondary;
        encodeIntLE(i, buffer);
        outputStream.write(buffer);
    }

    public void writeLong(OutputStream outputStream, long j) throws IOException {
        byte[] buffer = (byte[]) this.tertiary;
        encodeLongLE(buffer, j);
        outputStream.write(buffer);
    }

    /**
     * Writes only the low 16 bits of v, low byte first, and drops any higher bits. For example,
     * 0x12345 writes 45 23.
     */
    public void writeShort(ByteArrayOutputStream outputStream, int v) throws IOException {
        byte[] buffer = (byte[]) this.primary;
        buffer[1] = (byte) (v >>> 8);
        buffer[0] = (byte) (v & 0xFF);
        outputStream.write(buffer);
    }

    /**
     * The cast to the type variable is unchecked, so the original throwable, checked or not,
     * propagates unwrapped. The RuntimeException return type lets callers write "throw
     * sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
