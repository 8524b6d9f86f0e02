/*
 * Decrypts entry bytes as they are read from a bounded source: each array read takes what the
 * source has available and decrypts that slice in place with a decrypter that subclasses build in
 * createDecrypter during construction. Single-byte reads go through the array read using a
 * one-byte scratch buffer, while readFully fills a whole array straight from the source's pushback
 * stream. Closing closes the source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import net.lingala.zip4j.model.enums.CompressionMethod;

public abstract class EncryptedEntryInputStream<T extends Decryptor> extends InputStream {
    public final LimitedInputStream source;
    public final T decrypter;
    public final byte[] singleByteBuffer = new byte[1];
    public byte[] copyBuffer;

    public EncryptedEntryInputStream(LimitedInputStream source, ZipHeaderEntry header, char[] password,
                                     int bufferSize, boolean isAesEncrypted) throws IOException {
        this.source = source;
        // createDecrypter runs inside this constructor, so fields a subclass assigns in its own
        // constructor are not yet set when it is called.
        this.decrypter = createDecrypter(header, password, isAesEncrypted);
        // copyBuffer is allocated only for DEFLATE entries; otherwise it stays null and read skips
        // the copy.
        if (OffsetConverter.compressionMethodOf(header).equals(CompressionMethod.DEFLATE)) {
            copyBuffer = new byte[bufferSize];
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onStreamOpened(InputStream inputStream, int readOpenStreamNumber) throws IOException {}

    public abstract T createDecrypter(ZipHeaderEntry header, char[] password, boolean isAesEncrypted)
            throws IOException;

    public final void readFully(byte[] buff) throws IOException {
        InputStream pSrc = source.pushbackStream;
        int readLen = pSrc.read(buff);
        if (readLen == -1) {
            ViewStateAdapter.throwIo("Unexpected EOF reached when trying to read stream");
            return;
        }
        if (readLen != buff.length) {
            int toRead = buff.length - readLen;
            int readNow = 0;
            // retry short reads a limited number of times
            for (int loopCount = 0; readLen < buff.length && readNow != -1 && loopCount < 15; loopCount++) {
                readNow = pSrc.read(buff, readLen, toRead);
                if (readNow > 0) {
                    readLen += readNow;
                    toRead -= readNow;
                }
            }
            if (readLen != buff.length)
                ViewStateAdapter.throwIo("Cannot read fully into byte buffer");
        }
    }

    @Override
    public final void close() throws IOException {
        source.close();
    }

    @Override
    public int read() throws IOException {
        int readLen = read(singleByteBuffer);
        if (readLen == -1)
            return -1;
        // Masking maps the byte to 0..255, so a 0xFF byte returns 255 rather than a value equal to
        // the -1 end marker.
        return singleByteBuffer[0] & 0xFF;
    }

    @Override
    public int read(byte[] buff) throws IOException {
        return read(buff, 0, buff.length);
    }

    @Override
    public int read(byte[] buff, int offset, int len) throws IOException {
        int readLen = OffsetConverter.readAvailable(source, buff, offset, len);
        // Only positive counts are decrypted; -1 and 0 are returned as they are.
        if (readLen > 0) {
            if (copyBuffer != null) {
                // The copy happens before decrypt so copyBuffer holds the bytes as they came from
                // the source.
                System.arraycopy(buff, 0, copyBuffer, 0, readLen);
            }
            decrypter.decrypt(offset, buff, readLen);
        }
        return readLen;
    }
}
