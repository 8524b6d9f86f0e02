/*
 * Encrypted-entry input stream whose decrypter does nothing, so entry bytes pass through
 * unchanged; the constructor forwards all its arguments to EncryptedEntryInputStream.
 */
package unnamed;

import java.io.IOException;

public final class StreamingDecoder extends EncryptedEntryInputStream {

    public StreamingDecoder(final LimitedInputStream limitedInputStream, final ZipHeaderEntry zipHeaderEntry, final char[] array, final int n, final boolean b) throws IOException {
        super(limitedInputStream, zipHeaderEntry, array, n, b);
    }

    @Override
    public final Decryptor createDecrypter(final ZipHeaderEntry zipHeaderEntry, final char[] array, final boolean b) throws IOException {
        return new PassThroughDecoder();
    }

    public static final class PassThroughDecoder implements Decryptor {
        @Override
        public final int decode(final int n, final byte[] array, final int n2) {
            // Returns its third argument and leaves the array as it was.
            return n2;
        }
    }
}
