/*
 * Schema contract for messages: checks initialization, makes immutable, merges, compares unknown
 * fields, parses from a byte range, creates instances, reports sizes and writes through a
 * MessageFieldWriter.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2<T> {
    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);

    boolean unknownFieldsEqual(com.google.android.gms.internal.play_billing.u first, com.google.android.gms.internal.play_billing.u second);

    /**
     * Parses the bytes of data between offset and limit into message, using the given
     * ParseRegisters.
     */
    void parseFrom(Object message, byte[] data, int offset, int limit, ParseRegisters registers) throws IOException;

    com.google.android.gms.internal.play_billing.u newInstance();

    int getSerializedSize(com.google.android.gms.internal.play_billing.u message);

    int getUnknownFieldsSize(com.google.android.gms.internal.play_billing.u message);

    void writeTo(Object message, MessageFieldWriter writer) throws IOException;
}
