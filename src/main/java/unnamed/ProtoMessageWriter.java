/*
 * Message contract that exposes unknown fields and serialized size, and writes itself to an
 * OutputWriter.
 */
package unnamed;

import java.io.IOException;

public interface ProtoMessageWriter extends BillingResultProvider {
    MessageBuilder getUnknownFields();

    int getSerializedSize();

    void writeTo(OutputWriter output) throws IOException;
}
