/*
 * Encodes a ByteEnvelope into a FieldWriter as two fields: its header under the clearBlob key and
 * its body under the encryptedBlob key.
 */
package unnamed;

import java.io.IOException;

public final class BlobEncoder implements FieldEncoder {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final BlobEncoder INSTANCE = new BlobEncoder();
    public static final FieldKey clearBlobKey;
    public static final FieldKey encryptedBlobKey;

    static {
        clearBlobKey = FieldKey.of("clearBlob");
        encryptedBlobKey = FieldKey.of("encryptedBlob");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts are unchecked; arguments of any other type throw ClassCastException.
        ByteEnvelope byteEnvelope = (ByteEnvelope) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        fieldWriter.writeObject(clearBlobKey, byteEnvelope.getHeader());
        fieldWriter.writeObject(encryptedBlobKey, byteEnvelope.getBody());
    }
}
