/*
 * Declares a buffered byte source that is also an NIO readable channel, so one object serves both
 * the stream-style reads of StreamSource2 and channel reads. Its methods read fixed-width numbers,
 * whole or partial byte strings, charset text and strict UTF-8 lines. They look ahead with
 * indexOf, rangeEquals and select, and control how much is buffered through request, require and
 * skip. It also exposes its okio Buffer and an InputStream view.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;

public interface BufferedByteSource extends StreamSource2, ReadableByteChannel {
    long bytesAvailable() throws IOException;
    boolean exhausted() throws IOException;
    Buffer getBuffer();
    long indexOf(ByteString bytes) throws IOException;
    InputStream inputStream();
    long readAll(ByteSink3 sink) throws IOException;
    byte readByte() throws IOException;
    byte[] readByteArray() throws IOException;
    ByteString readByteString() throws IOException;
    ByteString readByteString(long byteCount) throws IOException;
    void readFully(byte[] sink) throws IOException;
    void readFully(Buffer sink, long byteCount) throws IOException;
    int readInt() throws IOException;
    long readLong() throws IOException;
    short readShort() throws IOException;
    String readString(Charset charset) throws IOException;
    String readUtf8LineStrict() throws IOException;
    String readUtf8LineStrict(long limit) throws IOException;
    boolean rangeEquals(long offset, ByteString bytes) throws IOException;
    boolean request(long byteCount) throws IOException;
    void require(long byteCount) throws IOException;
    int select(okio.Options options) throws IOException;
    void skip(long byteCount) throws IOException;
}
