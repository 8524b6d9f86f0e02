package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;

/**
 * Chainable byte sink that also works as a writable channel: each write method returns the sink
 * itself, so calls can be strung together.
 */
public interface ByteSink3 extends ByteSink2, WritableByteChannel {
    Buffer buffer2();

    long writeAll(StreamSource2 streamSource) throws IOException;

    ByteSink3 write(byte[] bytes) throws IOException;

    @Override
    void flush() throws IOException;

    OutputStream outputStream2();

    /**
     * Takes the offset first and the byte count last, with the array between them.
     */
    ByteSink3 writeRange(int offset, byte[] bytes, int byteCount) throws IOException;

    ByteSink3 writeDecimalInt(int value) throws IOException;

    ByteSink3 writeDecimalLong(long value) throws IOException;

    ByteSink3 writeUtf8(String string) throws IOException;

    ByteSink3 writeByte(int value) throws IOException;

    ByteSink3 writeByteString(ByteString byteString) throws IOException;

    ByteSink3 writeInt(int value) throws IOException;

    ByteSink3 writeShort(int value) throws IOException;
}
