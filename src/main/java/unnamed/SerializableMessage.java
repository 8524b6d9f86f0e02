package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Message contract: write to a stream, report the serialized size, merge from a MessageOutput, and
 * expose metadata and payload.
 */
public interface SerializableMessage extends ClientProvider {
    void mergeFrom(MessageOutput messageOutput) throws IOException;

    CloneableMarker getMetadata();

    int getSerializedSize();

    StreamParser getPayload();

    void writeTo(OutputStream outputStream) throws IOException;
}
